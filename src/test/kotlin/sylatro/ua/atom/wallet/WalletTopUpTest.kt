package sylatro.ua.atom.wallet

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.model.PaymentMethod
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.payment.PaymentRepository
import sylatro.ua.atom.data.payment.custombaseurl.CustomPaymentRepository
import sylatro.ua.atom.data.user.stripe.StripeRepository
import sylatro.ua.atom.di.RetrofitSingletonModule
import sylatro.ua.atom.features.wallet.WalletViewModel

@RunWith(RobolectricTestRunner::class)
class WalletTopUpTest {
    private val graph = TestGraph()

    @Test
    fun aCardTopUpIsUnpaidUntilTheServerSaysPaidThenAddsValueAndBonus() = runBlocking {
        val phone = graph.signUp("502000004")
        val viewModel = WalletViewModel(
            SavedStateHandle(mapOf("isNeedAddCard" to false, "isNeedCloseAfter" to false)),
            PaymentRepository(RetrofitSingletonModule.providePaymentApi(graph.retrofit)),
            CustomPaymentRepository(RetrofitSingletonModule.provideCustomPaymentApi(graph.retrofit)),
            Analytics(),
            StripeRepository(graph.context)
        ).joined(graph)
        coroutineScope { viewModel.getTopUpOptions(this) }
        assertEquals(1000, viewModel.currentTopUp?.value)

        var secret: String? = null
        coroutineScope { viewModel.createAndConfirmPaymentIntent(this, PaymentMethod("pm_card"), { secret = it.secret }, {}, {}) }
        val outcomes = mutableListOf<String?>()
        coroutineScope { viewModel.confirmPaymentIntent(this, secret, { outcomes += it.message }, { outcomes += "unpaid" }, {}) }
        graph.server.markPaid("380", phone)
        coroutineScope { viewModel.confirmPaymentIntent(this, secret, { outcomes += "paid" }, { outcomes += "unpaid" }, {}) }

        assertEquals(listOf("unpaid", "paid"), outcomes)
        assertEquals(11f, (graph.userRepository.getUser() as Result.Success).data.totalAmountUnformatted)
    }
}

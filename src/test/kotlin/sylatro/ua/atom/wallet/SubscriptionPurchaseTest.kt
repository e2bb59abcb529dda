package sylatro.ua.atom.wallet

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.subscription.SubscriptionRepository
import sylatro.ua.atom.di.RetrofitSingletonModule
import sylatro.ua.atom.features.subscription.SubscriptionViewModel

@RunWith(RobolectricTestRunner::class)
class SubscriptionPurchaseTest {
    private val graph = TestGraph()
    private val repository =
        SubscriptionRepository(RetrofitSingletonModule.provideSubscriptionApi(graph.retrofit), graph.userRepository)

    private fun total() = runBlocking { (graph.userRepository.getUser() as Result.Success).data.totalAmountUnformatted }

    @Test
    fun tooLittleBalanceAsksForTheRequiredAmountAndEnoughBalanceBuysAndLowersIt() = runBlocking {
        graph.signUp("502000002")
        val plans = (repository.getSubscriptions() as Result.Success).data.subscriptions
        val viewModel = SubscriptionViewModel(repository).joined(graph)

        viewModel.selectedSubscription.value = plans.last()
        viewModel.purchaseSubscription()
        val insufficient = await { viewModel.showDialog.replayCache.lastOrNull() }
        assertTrue(insufficient.positiveText!!.endsWith(" " + plans.last().price))

        graph.userRepository.setPromoCode("KYIV10")
        viewModel.selectedSubscription.value = plans.first()
        viewModel.purchaseSubscription()
        await { viewModel.showDialog.replayCache.lastOrNull()?.takeIf { it !== insufficient } }

        assertEquals(5f, total())
    }
}

package sylatro.ua.atom.wallet

import android.os.Looper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.data.dialog.ApiErrorDialog
import sylatro.ua.atom.features.wallet.promocode.PromoCodeViewModel

/** Runs the main looper until [value] answers something (view models post their dialogs there). */
fun <T> await(value: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("nothing came")
}

fun <VM : BaseViewModel> VM.joined(graph: TestGraph): VM = apply {
    userRepository = graph.userRepository
    context = graph.context
}

@RunWith(RobolectricTestRunner::class)
class PromoCodeTest {
    private val graph = TestGraph()

    @Test
    fun aPromoCodeAddsItsBonusOnceAndTheSecondUseIsRefused() = runBlocking {
        graph.signUp("502000001")
        val viewModel = PromoCodeViewModel(Analytics()).joined(graph)
        val messages = mutableListOf<String>()

        coroutineScope { viewModel.setPromoCode(this, "kyiv10".uppercase(), { messages += it }) }
        val bonus = (graph.userRepository.getUser() as Result.Success).data.bonusAmount
        coroutineScope { viewModel.setPromoCode(this, "KYIV10", { messages += it }) }

        assertEquals(1, messages.size)
        assertEquals("€10.00", bonus)
        assertTrue(await { viewModel.showDialog.replayCache.lastOrNull() } is ApiErrorDialog)
        assertEquals(bonus, (graph.userRepository.getUser() as Result.Success).data.bonusAmount)
    }
}

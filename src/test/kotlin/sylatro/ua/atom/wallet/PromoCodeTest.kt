package sylatro.ua.atom.wallet

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.shows
import sylatro.ua.atom.start.signedIn
import sylatro.ua.atom.start.tap
import sylatro.ua.atom.start.type

@RunWith(RobolectricTestRunner::class)
class PromoCodeTest {
    private val start = AppStart()

    @Test
    fun aPromoCodeAddsItsBonusOnceAndTheSecondUseIsRefused() {
        start.signedIn("502000001").tap(R.id.wallet).reach("walletFragment").tap(R.id.addPromo).reach("promoCodeFragment")
        // Lower case first and upper case on the retry: the refusal shows the code is matched
        // regardless of case.
        start.type(R.id.promo, "kyiv10").tap(R.id.submit)
        assertTrue(start.shows("Promo code applied: €10.00 added."))
        // positive closes the success dialog before the code is entered again.
        start.tap(R.id.positive).type(R.id.promo, "KYIV10").tap(R.id.submit)

        assertTrue(start.shows("You have already used this promo code."))
        // The refused second use leaves the bonus at the first €10.00.
        assertEquals("€10.00", (runBlocking { start.graph.userRepository.getUser() } as Result.Success).data.bonusAmount)
    }

    @Test
    fun backFromThePromoScreenReturnsToTheWalletAfterARotation() {
        start.signedIn("502000005").tap(R.id.wallet).reach("walletFragment").tap(R.id.addPromo).reach("promoCodeFragment")
        // Fixed two-second waits after the recreate and after back; back must still reach the
        // wallet through the rebuilt activity.
        start.recreate().runUntil(2_000) { false }.activity.onBackPressedDispatcher.onBackPressed()

        assertEquals("walletFragment", start.runUntil(2_000) { false }.destination)
    }
}

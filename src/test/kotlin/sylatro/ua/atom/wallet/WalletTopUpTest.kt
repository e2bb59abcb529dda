package sylatro.ua.atom.wallet

import android.widget.TextView
import com.stripe.android.CustomerSession
import com.stripe.android.model.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.R
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.signedIn
import sylatro.ua.atom.start.tap

@RunWith(RobolectricTestRunner::class)
class WalletTopUpTest {
    private val start = AppStart().signedIn("502000004")

    private fun balance() = start.find<TextView>(R.id.balance).text.toString()

    @Test
    fun aCardTopUpIsUnpaidUntilTheServerSaysPaidThenAddsValueAndBonus() {
        start.tap(R.id.wallet).reach("walletFragment").runUntil(2_000) { false }
        // A saved card in the customer session, so addBalance has a payment method to charge.
        CustomerSession.getInstance().paymentMethods += PaymentMethod("pm_card")
        start.tap(R.id.addBalance).runUntil(2_000) { false }
        // The top-up is requested but unpaid, so the balance is unchanged.
        assertEquals("€0.00", balance())

        // Marks this user's pending top-up paid on the stub backend.
        start.server.markPaid("380", "502000004")
        start.activity.onBackPressedDispatcher.onBackPressed()
        // Leaving and reopening the wallet reloads the balance; wait up to 20 seconds for value
        // plus bonus, €11.00.
        start.reach("navigationDrawerFragment").tap(R.id.wallet).reach("walletFragment").runUntil { balance() == "€11.00" }
        assertEquals("€11.00", balance())
    }
}

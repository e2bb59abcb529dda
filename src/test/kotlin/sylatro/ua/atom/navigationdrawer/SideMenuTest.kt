package sylatro.ua.atom.navigationdrawer

import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.ride.Rides
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.signedIn
import sylatro.ua.atom.start.tap

@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    private val start = AppStart()

    @Test
    fun theSideMenuOffersBothFleetsAndStoresTheChosenOne() {
        start.signedIn("501300002")

        assertTrue(start.find<View>(R.id.fleet).isVisible)
        // Runs for one second with no condition, so the fleet list can load.
        start.tap(R.id.fleet).reach("selectFleetFragment").runUntil(1_000) { false }
        val fleets = start.find<RecyclerView>(R.id.fleetRecyclerView)
        assertEquals(2, fleets.adapter!!.itemCount)
        // Position 1 is the second fleet, which must be stored as id 2.
        fleets.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        start.runUntil(2_000) { false }

        assertEquals(2, runBlocking { start.appPreferencesRepository.preferences.first().userFleetId })
    }

    @Test
    fun aDeclinedDebtPaymentShowsThePaymentErrorDialog() {
        val rides = Rides(start.graph)
        // Two rides ended on a balance of 100 must leave the debt top-up shown in the wallet.
        runBlocking {
            rides.signUpWithBalance("501300003", 100)
            rides.ride(4)
            rides.ride(5)
            rides.end(4)
            rides.end(5)
        }
        // LiqPay pays through a WebView. @After sets the provider back to STRIPE for the other
        // tests.
        start.server.setPaymentProvider("LIQPAY")
        start.launch().runUntilSettled()

        start.tap(R.id.wallet).reach("walletFragment").runUntil(2_000) { false }
        assertTrue(start.find<View>(R.id.topUpFlowDebt).isShown)
        start.tap(R.id.topUpFlowDebt).reach("webViewPaymentFragment")
        // The payment is declined before its page is read, so the redirect leads to the error.
        start.server.decline("380", "501300003")
        // the WebView's part: load the payment page and follow where it leads
        val webView = start.find<WebView>(R.id.webView)
        // The test's WebView does not fetch pages, so the page is read here and its url= target is
        // passed to the app's WebViewClient.
        val page = URL(shadowOf(webView).lastLoadedUrl)
        val next = URL(page, Regex("url=([^\"]+)").find(page.readText())!!.groupValues[1])
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, next.toString())
        start.reach("paymentErrorDialog")

        assertTrue(GlobalData.getString("liqpay.payment.error") in start.visibleTexts())
    }

    @After
    fun settingsBack() = start.server.setPaymentProvider("STRIPE")
}

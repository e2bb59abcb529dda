package sylatro.ua.atom.wallet

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.shows
import sylatro.ua.atom.start.signedIn
import sylatro.ua.atom.start.tap

@RunWith(RobolectricTestRunner::class)
class SubscriptionPurchaseTest {
    private val start = AppStart().signedIn("502000002")

    /**
     * findViewHolderForAdapterPosition is null until the list has laid out that row, so wait for
     * it before clicking; then purchase.
     */
    private fun buy(plan: Int) = start.apply {
        runUntil { find<RecyclerView>(R.id.subscriptions).findViewHolderForAdapterPosition(plan) != null }
        find<RecyclerView>(R.id.subscriptions).findViewHolderForAdapterPosition(plan)!!.itemView.performClick()
    }.tap(R.id.purchaseButton)

    @Test
    fun tooLittleBalanceAsksForTheRequiredAmountAndEnoughBalanceBuysAndLowersIt() {
        start.tap(R.id.subscription).reach("subscriptionFragment")
        buy(1)
        // With no balance, plan 1 asks for €20.00.
        assertTrue(start.shows(GlobalData.getString("subscription.amount.pay") + " €20.00"))

        // The KYIV10 bonus of €10.00 is added straight through the repository while the dialog is
        // open.
        runBlocking { start.graph.userRepository.setPromoCode("KYIV10") }
        // negative dismisses the pay dialog.
        start.tap(R.id.negative)
        buy(0)
        assertTrue(start.shows(GlobalData.getString("subscription.purchase.success")))
        // The €10.00 bonus less plan 0's price must leave 5 in totalAmountUnformatted.
        assertEquals(5f, (runBlocking { start.graph.userRepository.getUser() } as Result.Success).data.totalAmountUnformatted)
    }
}

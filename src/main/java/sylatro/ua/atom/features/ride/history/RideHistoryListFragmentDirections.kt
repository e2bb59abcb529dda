/*
 * Builds the navigation actions that leave the ride history list screen. A private data class
 * pairs a history id with its action resource id and packs the id into a Bundle. The companion
 * object creates the actions, and passes the two global dialog actions on to
 * NavigationDrawerDirections.
 */
package sylatro.ua.atom.features.ride.history

import android.os.Bundle
import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections
import sylatro.ua.atom.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class RideHistoryListFragmentDirections private constructor() {
    private data class ActionRideHistoryListFragmentToRideHistoryFragment(
        val historyId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_rideHistoryListFragment_to_rideHistoryFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The id is stored under "historyId", so the receiving screen must read it back under
            // that same key.
            result.putInt("historyId", this.historyId)
            return result
        }
    }

    companion object {
        fun actionRideHistoryListFragmentToRideHistoryFragment(historyId: Int): NavDirections =
            ActionRideHistoryListFragmentToRideHistoryFragment(historyId)

        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
            NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

        fun actionGlobalInsufficientFundsDialog(): NavDirections =
            NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
    }
}

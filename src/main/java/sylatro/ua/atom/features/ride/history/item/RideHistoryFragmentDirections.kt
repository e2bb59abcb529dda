/*
 * Lists the global navigation actions available from the ride history screen, each delegating to
 * NavigationDrawerDirections.
 */
package sylatro.ua.atom.features.ride.history.item

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

/**
 * The private constructor means callers only use the companion functions.
 */
class RideHistoryFragmentDirections private constructor() {
    companion object {
        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections {
            return NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()
        }

        fun actionGlobalInsufficientFundsDialog(): NavDirections {
            return NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
        }
    }
}

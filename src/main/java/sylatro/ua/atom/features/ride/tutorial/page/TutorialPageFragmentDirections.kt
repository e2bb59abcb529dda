/*
 * Exposes the two global navigation actions for this page by delegating to
 * NavigationDrawerDirections; the private constructor leaves only the companion functions to call.
 */
package sylatro.ua.atom.features.ride.tutorial.page

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

class TutorialPageFragmentDirections private constructor() {
    companion object {
        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections = NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

        fun actionGlobalInsufficientFundsDialog(): NavDirections = NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
    }
}

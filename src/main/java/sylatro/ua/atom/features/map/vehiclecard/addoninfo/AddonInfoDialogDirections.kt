/*
 * Lets this dialog reach the identity-verification and insufficient-funds dialogs through global
 * actions, delegating both to NavigationDrawerDirections. The private constructor leaves only the
 * companion functions callable.
 */
package sylatro.ua.atom.features.map.vehiclecard.addoninfo

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

class AddonInfoDialogDirections private constructor() {
    companion object {
        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
                NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()
        fun actionGlobalInsufficientFundsDialog(): NavDirections =
                NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
    }
}

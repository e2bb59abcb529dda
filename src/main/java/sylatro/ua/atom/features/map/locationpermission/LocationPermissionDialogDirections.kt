/*
 * Exposes two global navigation actions for this dialog by delegating each to the shared drawer
 * directions. The private constructor leaves only the companion functions usable.
 */
package sylatro.ua.atom.features.map.locationpermission

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

class LocationPermissionDialogDirections private constructor() {
    companion object {
        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections = NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

        fun actionGlobalInsufficientFundsDialog(): NavDirections = NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
    }
}

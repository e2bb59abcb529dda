/*
 * Exposes the two global navigation actions available from this dialog, delegating each to
 * NavigationDrawerDirections; the private constructor leaves only the companion functions.
 */
package sylatro.ua.atom.features.map.zoneinfo

import androidx.navigation.NavDirections

import sylatro.ua.atom.NavigationDrawerDirections

class ZoneInfoDialogDirections private constructor() {
    companion object {
        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections = NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

        fun actionGlobalInsufficientFundsDialog(): NavDirections = NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
    }
}

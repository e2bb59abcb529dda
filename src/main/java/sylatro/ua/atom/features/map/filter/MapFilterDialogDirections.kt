/*
 * Supplies NavDirections for two global actions by forwarding to NavigationDrawerDirections; the
 * private constructor means callers use only the companion functions, never an instance.
 */
package sylatro.ua.atom.features.map.filter

import androidx.navigation.NavDirections

import sylatro.ua.atom.NavigationDrawerDirections

class MapFilterDialogDirections private constructor() {

    companion object {

        fun actionGlobalInsufficientFundsDialog(): NavDirections =
            NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()

        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
            NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()
    }
}

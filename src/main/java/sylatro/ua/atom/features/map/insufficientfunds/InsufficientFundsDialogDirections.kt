/*
 * Exposes two global dialog actions from NavigationDrawerDirections under this class's name; the
 * private constructor leaves only the companion functions usable.
 */
package sylatro.ua.atom.features.map.insufficientfunds

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

class InsufficientFundsDialogDirections private constructor() {

    companion object {

        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections {
            return NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()
        }

        fun actionGlobalInsufficientFundsDialog(): NavDirections {
            return NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
        }

    }

}

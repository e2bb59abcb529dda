/*
 * Forwards both global actions to NavigationDrawerDirections, so callers here get exactly the
 * NavDirections that it builds.
 */
package sylatro.ua.atom.features.dialog.identityverification

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

class IdentityVerificationRequiredDialogDirections private constructor() {
  companion object {
    fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

    fun actionGlobalInsufficientFundsDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
  }
}

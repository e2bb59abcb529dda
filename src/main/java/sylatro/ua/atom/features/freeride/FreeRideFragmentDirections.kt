/*
 * Navigation shortcuts for the free-ride screen. Both functions return global directions from
 * NavigationDrawerDirections, for the identity-verification-required dialog and the
 * insufficient-funds dialog.
 */
package sylatro.ua.atom.features.freeride

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

class FreeRideFragmentDirections private constructor() {
  companion object {
    fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

    fun actionGlobalInsufficientFundsDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
  }
}

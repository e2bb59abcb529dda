/*
 * Gives this screen two global navigation actions by passing each call on to
 * NavigationDrawerDirections. The private constructor means they are reached only through the
 * companion.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

class SelectFleetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalInsufficientFundsDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()

    fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()
  }
}

/*
 * Gives this screen two global navigation actions by delegating to NavigationDrawerDirections. The
 * private constructor leaves the companion functions as the only way in.
 */
package sylatro.ua.atom.features.subscription.faq

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

class FaqFragmentDirections private constructor() {
  companion object {
    fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

    fun actionGlobalInsufficientFundsDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
  }
}

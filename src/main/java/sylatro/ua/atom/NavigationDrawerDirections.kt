/*
 * Factory methods that build argument-free navigation actions for the two global dialogs. Each
 * call returns a new NavDirections that holds only the action id, and the private constructor
 * stops the class from being instantiated.
 */
package sylatro.ua.atom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationDrawerDirections private constructor() {
  companion object {
    fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_identityVerificationRequiredDialog)

    fun actionGlobalInsufficientFundsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_insufficientFundsDialog)
  }
}

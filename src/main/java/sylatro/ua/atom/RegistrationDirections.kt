/*
 * Builds the argument-free global navigation action to the register screen. The class itself
 * cannot be instantiated.
 */
package sylatro.ua.atom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RegistrationDirections private constructor() {
  companion object {
    fun actionGlobalRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_registerFragment)
  }
}

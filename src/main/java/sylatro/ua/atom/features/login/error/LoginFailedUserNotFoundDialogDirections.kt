/*
 * Re-exposes the global register-fragment action from RegistrationDirections; the private
 * constructor leaves only the companion function usable.
 */
package sylatro.ua.atom.features.login.error

import androidx.navigation.NavDirections
import sylatro.ua.atom.RegistrationDirections

class LoginFailedUserNotFoundDialogDirections private constructor() {


    companion object {
        fun actionGlobalRegisterFragment(): NavDirections = RegistrationDirections.actionGlobalRegisterFragment()
    }
}

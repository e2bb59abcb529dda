/*
 * Collects the navigation actions available from the splash screen. Global actions forward to
 * SplashDirections. The two local actions wrap a resource action ID in ActionOnlyNavDirections,
 * which carries no arguments. The private constructor means callers use only the companion
 * functions.
 */
package sylatro.ua.atom.features.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.R
import sylatro.ua.atom.SplashDirections

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRegistration(): NavDirections =
            SplashDirections.actionGlobalRegistration()

        /**
         * Carries only the action ID from the navigation resources, so the register screen
         * receives no arguments.
         */
        fun actionSplashFragmentToRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_registerFragment)

        fun actionSplashFragmentToNavigationDrawer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_navigationDrawer)

        fun actionGlobalSplashFragment(): NavDirections =
            SplashDirections.actionGlobalSplashFragment()

        /**
         * The message is the single argument forwarded to the error dialog action.
         */
        fun actionGlobalApiErrorDialog(message: String): NavDirections =
            SplashDirections.actionGlobalApiErrorDialog(message)

        fun actionGlobalNoCameraFoundDialog(): NavDirections =
            SplashDirections.actionGlobalNoCameraFoundDialog()

        fun actionGlobalCameraPermissionRequiredDialog(): NavDirections =
            SplashDirections.actionGlobalCameraPermissionRequiredDialog()
    }
}

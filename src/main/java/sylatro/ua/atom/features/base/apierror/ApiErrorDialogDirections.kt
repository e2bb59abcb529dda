/*
 * Exposes the same global navigation actions SplashDirections defines under this dialog's name,
 * each forwarding straight to it.
 */
package sylatro.ua.atom.features.base.apierror

import androidx.navigation.NavDirections
import sylatro.ua.atom.SplashDirections

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class ApiErrorDialogDirections private constructor() {
    companion object {
        fun actionGlobalSplashFragment(): NavDirections = SplashDirections.actionGlobalSplashFragment()
        fun actionGlobalCameraPermissionRequiredDialog(): NavDirections = SplashDirections.actionGlobalCameraPermissionRequiredDialog()
        fun actionGlobalRegistration(): NavDirections = SplashDirections.actionGlobalRegistration()
        fun actionGlobalNoCameraFoundDialog(): NavDirections = SplashDirections.actionGlobalNoCameraFoundDialog()
        /**
         * The message given here arrives in ApiErrorDialog as args.message.
         */
        fun actionGlobalApiErrorDialog(message: String): NavDirections = SplashDirections.actionGlobalApiErrorDialog(message)
    }
}

/*
 * Gives this dialog five navigation actions as companion functions that forward directly to the
 * matching SplashDirections functions, so it can reach the app's global destinations. The private
 * constructor means the class is never instantiated. Only the API error action takes an argument,
 * and it forwards the message as is.
 */
package sylatro.ua.atom.features.camera.permissionsrequired

import androidx.navigation.NavDirections

import sylatro.ua.atom.SplashDirections

class CameraPermissionRequiredDialogDirections private constructor() {
  companion object {
    fun actionGlobalSplashFragment(): NavDirections =
        SplashDirections.actionGlobalSplashFragment()

    fun actionGlobalCameraPermissionRequiredDialog(): NavDirections =
        SplashDirections.actionGlobalCameraPermissionRequiredDialog()

    fun actionGlobalRegistration(): NavDirections = SplashDirections.actionGlobalRegistration()

    fun actionGlobalNoCameraFoundDialog(): NavDirections =
        SplashDirections.actionGlobalNoCameraFoundDialog()

    fun actionGlobalApiErrorDialog(message: String): NavDirections =
        SplashDirections.actionGlobalApiErrorDialog(message)
  }
}

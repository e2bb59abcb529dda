/*
 * Exposes five navigation actions as companion functions, each forwarding to the SplashDirections
 * function of the same name so this dialog can reach the app's global destinations. The private
 * constructor prevents instances. The API error action passes its message argument through
 * unchanged.
 */
package sylatro.ua.atom.features.camera.nocamera

import androidx.navigation.NavDirections

import sylatro.ua.atom.SplashDirections

class NoCameraFoundDialogDirections private constructor() {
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

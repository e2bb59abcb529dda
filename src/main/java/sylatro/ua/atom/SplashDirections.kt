/*
 * Factory for the global navigation actions used from the splash flow. Most of them return an
 * ActionOnlyNavDirections holding just an action id. The API error dialog is the one action that
 * carries an argument, so it has its own NavDirections type that packs the message into a Bundle.
 */
package sylatro.ua.atom

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SplashDirections private constructor() {
  /**
   * Private, so callers can only get it through actionGlobalApiErrorDialog. As a data class, two
   * instances are equal when their messages are equal.
   */
  private data class ActionGlobalApiErrorDialog(
    val message: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_apiErrorDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The bundle key is "message", so the destination must read its argument under this same
      // key.
      result.putString("message", this.message)
      return result
    }
  }

  companion object {
    fun actionGlobalSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_splashFragment)

    fun actionGlobalRegistration(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_registration)

    fun actionGlobalApiErrorDialog(message: String): NavDirections =
        ActionGlobalApiErrorDialog(message)

    fun actionGlobalNoCameraFoundDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_noCameraFoundDialog)

    fun actionGlobalCameraPermissionRequiredDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_cameraPermissionRequiredDialog)
  }
}

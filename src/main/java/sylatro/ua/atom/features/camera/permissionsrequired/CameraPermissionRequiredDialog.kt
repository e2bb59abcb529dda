/*
 * Builds a camera-permission warning dialog and reports the user's choice through navigation
 * state. Each button handler writes a true flag into the saved state of the current back stack
 * entry, under one of two keys, and the back press counts as a denial. The positive button label
 * depends on the stored never-ask-again preference and on whether the permission is granted at the
 * moment the dialog data is built.
 */
package sylatro.ua.atom.features.camera.permissionsrequired

import android.content.Context

import androidx.fragment.app.viewModels
import androidx.navigation.NavController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sylatro.ua.atom.R
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.extensions.isCameraPermissionGranted
import sylatro.ua.atom.helper.GlobalData

import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class CameraPermissionRequiredDialog :
    Hilt_CameraPermissionRequiredDialog() {
  /**
   * Lateinit, so reading it before Hilt injects it throws; getDialogData reads the never-ask-again
   * flag from it.
   */
  @Inject lateinit var appPreferencesRepository: AppPreferencesRepository

  companion object {
    /**
     * The handlers only ever write true under these two keys.
     */
    const val KEY_CAMERA_PERMISSION_ON_REQUEST = "KEY_CAMERA_PERMISSION_ON_REQUEST"
    const val KEY_CAMERA_PERMISSION_ON_DENIED = "KEY_CAMERA_PERMISSION_ON_DENIED"
  }

  override val viewModel: CameraPermissionRequiredViewModel by viewModels()

  /**
   * Sets the request flag on whichever entry is current at click time; if there is none, the safe
   * calls skip the write.
   */
  override val onPositiveButtonClick: (NavController) -> Unit = { navController ->
    navController.currentBackStackEntry?.savedStateHandle?.set(
        KEY_CAMERA_PERMISSION_ON_REQUEST, true)
  }

  override val onNegativeButtonClick: (NavController) -> Unit = { navController ->
    navController.currentBackStackEntry?.savedStateHandle?.set(KEY_CAMERA_PERMISSION_ON_DENIED, true)
  }

  /**
   * Reuses the negative handler, so pressing back sets the denied flag just as the negative button
   * does.
   */
  override val onBackButtonClick: (NavController) -> Unit = { navController ->
    onNegativeButtonClick(navController)
  }

  override suspend fun getDialogData(context: Context): DialogData {
    // Suspends until the preferences flow emits, then uses only that first value, so later
    // preference changes do not relabel a dialog that is already built.
    val preferences = appPreferencesRepository.preferences.first()
    val neverAskAgainCameraPermission = preferences.neverAskAgainCameraPermission
    return DialogData(
        context = context,
        image = R.drawable.warning,
        title = GlobalData.getString("alert.camera.access.title"),
        message = GlobalData.getString("alert.camera.access.description"),
        negativeButtonTitle = GlobalData.getString("take.photo.cancel"),
        positiveButtonTitle =
            if (!context.isCameraPermissionGranted() && neverAskAgainCameraPermission) {
              // Example: permission not granted and never-ask-again true gives the settings label;
              // permission granted with the flag still true gives the OK label.
              GlobalData.getString("action_settings")
            } else {
              GlobalData.getString("alert.ok")
            })
  }
}

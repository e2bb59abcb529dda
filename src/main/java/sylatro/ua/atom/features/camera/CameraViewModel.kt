/*
 * Base view model for camera screens. It holds the flows through which permission and app-settings
 * results reach the fragment, and keeps a fragment state in the saved-state handle. It also reads
 * and writes the never-ask-again camera permission preference and prepares a temporary path for a
 * captured image. Both injected fields must be set before their methods are used.
 */
package sylatro.ua.atom.features.camera

import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle

import java.io.File

import javax.inject.Inject

import sylatro.ua.atom.SplashDirections
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

abstract class CameraViewModel : BaseViewModel() {
    enum class FragmentState {
        ACTIVE,
        WAITING_RESULT
    }

    companion object {
        private const val FRAGMENT_STATE_SAVED_STATE_KEY = "FRAGMENT_STATE_SAVED_STATE_KEY"
        private const val IMAGES_FOLDER_TMP = "images_tmp"
    }

    @Inject
    lateinit var savedStateHandle: SavedStateHandle

    @Inject
    lateinit var appPreferencesRepository: AppPreferencesRepository

    val onAppSettingsActivityResult: MutableStateFlow<ActivityResult?> = MutableStateFlow(null)
    /**
     * Null means no result is pending; the collector sets it back to null after handling it.
     */
    val onCameraPermissionResult: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    suspend fun resetNeverAskAgainCameraPermission() {
        appPreferencesRepository.resetNeverAskAgainCameraPermission()
    }

    suspend fun neverAskAgainCameraPermission() {
        appPreferencesRepository.neverAskAgainCameraPermission()
    }

    suspend fun isNeverAskAgainCameraPermission(): Boolean {
        // Only the current preferences value is read; later changes are not observed.
        return appPreferencesRepository.preferences.first().neverAskAgainCameraPermission
    }

    fun navigateToCameraPermissionRequiredDialog() {
        navigate(SplashDirections.actionGlobalCameraPermissionRequiredDialog())
    }

    private fun generateImageName(): String {
        // Current time in milliseconds followed by .jpg, so two calls in the same millisecond give
        // the same name.
        return System.currentTimeMillis().toString() + ".jpg"
    }

    fun getTmpImageFileSaveLocation(context: Context): File {
        val tmpImagesFolder = File(context.filesDir, IMAGES_FOLDER_TMP)

        // Drop any previously stored temporary images before handing out a new location
        tmpImagesFolder.deleteRecursively()

        // The boolean result of mkdir is ignored.
        tmpImagesFolder.mkdir()

        // Only the folder exists at this point; the image file itself is not created here.
        return File(context.filesDir, "$IMAGES_FOLDER_TMP/${generateImageName()}")
    }

    fun getFragmentState(): FragmentState {
        // Until a state has been saved, the screen counts as ACTIVE.
        return savedStateHandle[FRAGMENT_STATE_SAVED_STATE_KEY]
            ?: FragmentState.ACTIVE
    }

    fun setFragmentState(fragmentState: FragmentState) {
        savedStateHandle[FRAGMENT_STATE_SAVED_STATE_KEY] = fragmentState
    }

    fun navigateToNoCameraFoundDialog() {
        navigate(SplashDirections.actionGlobalNoCameraFoundDialog())
    }
}

/*
 * Edit step that writes the captured Boolean under NEVER_ASK_AGAIN_CAMERA_PERMISSION; false is
 * written as a value, so the key stays present.
 */
package sylatro.ua.atom.data.apppreferences

import androidx.datastore.preferences.core.MutablePreferences

internal class AppPreferencesRepositorySetNeverAskAgainCameraPermissionClosure2(
    private val value: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppPreferencesRepository.PreferencesKeys.NEVER_ASK_AGAIN_CAMERA_PERMISSION] = value
    }
}

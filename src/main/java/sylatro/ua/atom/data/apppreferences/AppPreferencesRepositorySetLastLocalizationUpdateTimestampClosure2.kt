/*
 * Edit step that writes the captured timestamp string unchanged under
 * LOCALIZATION_LAST_UPDATE_TIMESTAMP, replacing any earlier value in the given MutablePreferences.
 */
package sylatro.ua.atom.data.apppreferences

import androidx.datastore.preferences.core.MutablePreferences

internal class AppPreferencesRepositorySetLastLocalizationUpdateTimestampClosure2(
    private val timestamp: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppPreferencesRepository.PreferencesKeys.LOCALIZATION_LAST_UPDATE_TIMESTAMP] = timestamp
    }
}

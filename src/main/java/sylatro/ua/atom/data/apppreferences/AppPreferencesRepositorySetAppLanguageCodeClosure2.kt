/*
 * Edit step that writes the captured language code under the APP_LANGUAGE_CODE key, replacing any
 * earlier value in that MutablePreferences.
 */
package sylatro.ua.atom.data.apppreferences

import androidx.datastore.preferences.core.MutablePreferences

internal class AppPreferencesRepositorySetAppLanguageCodeClosure2(
    private val languageCode: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppPreferencesRepository.PreferencesKeys.APP_LANGUAGE_CODE] = languageCode
    }
}

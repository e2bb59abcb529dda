package sylatro.ua.atom.data.apppreferences

import androidx.datastore.preferences.core.MutablePreferences
import sylatro.ua.atom.BuildConfig

/**
 * Edit block for a user rating; the stored value is fixed when the app is built.
 */
internal class AppPreferencesRepositoryUserRatedUsClosure2 : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Stores the version code of the build in which the user rated the app
        preferences[AppPreferencesRepository.PreferencesKeys.APP_VERSION_CODE_WHEN_USER_RATED_US] = BuildConfig.VERSION_CODE
    }
}

/*
 * Wraps a Flow of stored Preferences and re-emits each snapshot as one AppPreferences value, in
 * the same order. The defaults match the repository's `preferences` property. There is no
 * IOException handling here, so read errors from the wrapped flow reach the collector.
 */
package sylatro.ua.atom.data.apppreferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to AppPreferences, using defaults for missing keys
class AppPreferencesRepositorySpecialInlinedMapClosure(
    private val flow: Flow<Preferences>
) : Flow<AppPreferences> {

    /**
     * Nothing runs until collect is called, and each call collects the wrapped flow again. The
     * arguments below are positional, so they must follow the AppPreferences constructor order;
     * swapping the two Boolean flags, for example, would still compile.
     */
    override suspend fun collect(collector: FlowCollector<AppPreferences>) {
        flow.collect { preferences ->
            collector.emit(
                AppPreferences(
                    preferences[AppPreferencesRepository.PreferencesKeys.NEVER_ASK_AGAIN_LOCATION_PERMISSION] ?: false,
                    preferences[AppPreferencesRepository.PreferencesKeys.NEVER_ASK_AGAIN_CAMERA_PERMISSION] ?: false,
                    preferences[AppPreferencesRepository.PreferencesKeys.APP_VERSION_CODE_WHEN_USER_RATED_US] ?: 0,
                    preferences[AppPreferencesRepository.PreferencesKeys.VEHICLE_ID_FROM_DEEP_LINK] ?: "",
                    preferences[AppPreferencesRepository.PreferencesKeys.APP_LANGUAGE_CODE] ?: "",
                    preferences[AppPreferencesRepository.PreferencesKeys.LOCALIZATION_LAST_UPDATE_TIMESTAMP] ?: "",
                    preferences[AppPreferencesRepository.PreferencesKeys.ACCESS_TOKEN] ?: "",
                    preferences[AppPreferencesRepository.PreferencesKeys.ACCESS_TOKEN_LAST_UPDATE_TIMESTAMP] ?: 0L,
                    preferences[AppPreferencesRepository.PreferencesKeys.USER_FLEET_ID] ?: 0
                )
            )
        }
    }
}

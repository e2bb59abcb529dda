/*
 * Edit step that writes the captured vehicle id under VEHICLE_ID_FROM_DEEP_LINK; an empty string
 * is stored as a value, not removed.
 */
package sylatro.ua.atom.data.apppreferences

import androidx.datastore.preferences.core.MutablePreferences

internal class AppPreferencesRepositorySetVehicleIdFromDeepLinkClosure2(
    private val vehicleId: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppPreferencesRepository.PreferencesKeys.VEHICLE_ID_FROM_DEEP_LINK] = vehicleId
    }
}

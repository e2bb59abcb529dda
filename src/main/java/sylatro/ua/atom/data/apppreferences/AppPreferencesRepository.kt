/*
 * Persists a small set of app settings in one Preferences DataStore file and exposes them as a
 * single Flow of AppPreferences. Readers collect `preferences`, which turns each stored snapshot
 * into an AppPreferences value, filling every missing key with a default. Writers call suspend
 * methods that each make one atomic edit. The permission flags and the deep-link vehicle id are
 * cleared by writing false or an empty string. The access token pair and the fleet id are cleared
 * by removing their keys, and the read side turns those missing keys into defaults as well.
 */
package sylatro.ua.atom.data.apppreferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.BuildConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * This is the on-disk file name; changing it makes DataStore open a new, empty file, so every
 * previously saved setting would read back as its default.
 */
private const val APP_PREFERENCES_NAME = "app_preferences"

@Singleton
class AppPreferencesRepository @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        private const val STRING_LIST_SEPARATOR = ";"
    }

    /**
     * Only one DataStore may be active per file in a process, and this delegate belongs to the
     * class instance, so the Singleton scope is what keeps it to one.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = APP_PREFERENCES_NAME)

    // Read failures fall back to empty preferences; other errors are rethrown
    val preferences: Flow<AppPreferences> = context.dataStore.data.catch { exception ->
        if (exception is IOException) {
            Timber.e(exception)
            // After the catch emits, the failed upstream has ended, so collectors get one
            // all-default AppPreferences and then the flow completes.
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }.map {
        // With no keys stored (for example on a fresh install), this yields both flags false,
        // rated version 0, empty strings, timestamp 0L and fleet id 0.
        AppPreferences(
            neverAskAgainLocationPermission = it[PreferencesKeys.NEVER_ASK_AGAIN_LOCATION_PERMISSION] ?: false,
            neverAskAgainCameraPermission = it[PreferencesKeys.NEVER_ASK_AGAIN_CAMERA_PERMISSION] ?: false,
            appVersionCodeWhenUserRatedUs = it[PreferencesKeys.APP_VERSION_CODE_WHEN_USER_RATED_US] ?: 0,
            vehicleIdFromDeepLink = it[PreferencesKeys.VEHICLE_ID_FROM_DEEP_LINK].orEmpty(),
            appLanguageCode = it[PreferencesKeys.APP_LANGUAGE_CODE].orEmpty(),
            localizationLastUpdateTimestamp = it[PreferencesKeys.LOCALIZATION_LAST_UPDATE_TIMESTAMP].orEmpty(),
            accessToken = it[PreferencesKeys.ACCESS_TOKEN].orEmpty(),
            accessTokenLastUpdateTimestamp = it[PreferencesKeys.ACCESS_TOKEN_LAST_UPDATE_TIMESTAMP] ?: 0L,
            userFleetId = it[PreferencesKeys.USER_FLEET_ID] ?: 0
        )
    }

    /**
     * Shared by the two public wrappers below; edit applies the change atomically and suspends
     * until the write has been committed.
     */
    internal suspend fun setNeverAskAgainLocationPermission(value: Boolean) {
        context.dataStore.edit { it[PreferencesKeys.NEVER_ASK_AGAIN_LOCATION_PERMISSION] = value }
    }

    suspend fun neverAskAgainLocationPermission() {
        setNeverAskAgainLocationPermission(true)
    }

    /**
     * Writes false rather than removing the key; readers see the same result either way because of
     * the `?: false` default.
     */
    suspend fun resetNeverAskAgainLocationPermission() {
        setNeverAskAgainLocationPermission(false)
    }

    internal suspend fun setNeverAskAgainCameraPermission(value: Boolean) {
        context.dataStore.edit { it[PreferencesKeys.NEVER_ASK_AGAIN_CAMERA_PERMISSION] = value }
    }

    suspend fun neverAskAgainCameraPermission() {
        setNeverAskAgainCameraPermission(true)
    }

    suspend fun resetNeverAskAgainCameraPermission() {
        setNeverAskAgainCameraPermission(false)
    }

    suspend fun userRatedUs() {
        // Overwrites any earlier value with the version code of the running build, so the stored
        // value records the build in which the call was made.
        context.dataStore.edit { it[PreferencesKeys.APP_VERSION_CODE_WHEN_USER_RATED_US] = BuildConfig.VERSION_CODE }
    }

    suspend fun setVehicleIdFromDeepLink(vehicleId: String) {
        context.dataStore.edit { it[PreferencesKeys.VEHICLE_ID_FROM_DEEP_LINK] = vehicleId }
    }

    suspend fun resetVehicleIdFromDeepLink() {
        // An empty string reads back the same as a missing key, since the read side uses orEmpty.
        setVehicleIdFromDeepLink("")
    }

    suspend fun setAppLanguageCode(languageCode: String) {
        context.dataStore.edit { it[PreferencesKeys.APP_LANGUAGE_CODE] = languageCode }
    }

    /**
     * Stored as a String exactly as given, with no parsing, unlike the Long access-token
     * timestamp.
     */
    suspend fun setLastLocalizationUpdateTimestamp(timestamp: String) {
        context.dataStore.edit {
            it[PreferencesKeys.LOCALIZATION_LAST_UPDATE_TIMESTAMP] = timestamp
        }
    }

    suspend fun saveAccessToken(accessToken: String) {
        // The token and its timestamp are written in one edit, so readers never see a new token
        // paired with an old timestamp.
        context.dataStore.edit {
            it[PreferencesKeys.ACCESS_TOKEN] = accessToken
            // Wall-clock milliseconds since the epoch at the moment of saving.
            it[PreferencesKeys.ACCESS_TOKEN_LAST_UPDATE_TIMESTAMP] = System.currentTimeMillis()
        }
    }

    suspend fun removeAccessToken() {
        context.dataStore.edit {
            // Both keys go in the same edit; afterwards `preferences` reports an empty token and
            // 0L.
            it.remove(PreferencesKeys.ACCESS_TOKEN)
            it.remove(PreferencesKeys.ACCESS_TOKEN_LAST_UPDATE_TIMESTAMP)
        }
    }

    suspend fun saveUserFleetId(fleetId: Int) {
        context.dataStore.edit {
            it[PreferencesKeys.USER_FLEET_ID] = fleetId
        }
    }

    suspend fun removeUserFleetId() {
        context.dataStore.edit {
            // Once the key is removed, the fleet id reads as 0, so it cannot be told apart from a
            // saved fleet id of 0.
            it.remove(PreferencesKeys.USER_FLEET_ID)
        }
    }

    private fun String?.stringToList(): List<String> = if (this.isNullOrEmpty()) {
        emptyList()
    } else {
        this.split(STRING_LIST_SEPARATOR)
    }

    /**
     * The string names are the keys on disk; renaming one leaves the old value stored but
     * unreachable, and it then reads as its default.
     */
    internal object PreferencesKeys {
        val NEVER_ASK_AGAIN_LOCATION_PERMISSION =
            booleanPreferencesKey("NEVER_ASK_AGAIN_LOCATION_PERMISSION")
        val NEVER_ASK_AGAIN_CAMERA_PERMISSION =
            booleanPreferencesKey("NEVER_ASK_AGAIN_CAMERA_PERMISSION")
        val APP_VERSION_CODE_WHEN_USER_RATED_US =
            intPreferencesKey("APP_VERSION_CODE_WHEN_USER_RATED_US")
        val VEHICLE_ID_FROM_DEEP_LINK =
            stringPreferencesKey("VEHICLE_ID_FROM_DEEP_LINK")
        val APP_LANGUAGE_CODE =
            stringPreferencesKey("APP_LANGUAGE_CODE")
        val LOCALIZATION_LAST_UPDATE_TIMESTAMP =
            stringPreferencesKey("LOCALIZATION_LAST_UPDATE_TIMESTAMP")
        val ACCESS_TOKEN =
            stringPreferencesKey("ACCESS_TOKEN")
        val ACCESS_TOKEN_LAST_UPDATE_TIMESTAMP =
            longPreferencesKey("ACCESS_TOKEN_LAST_UPDATE_TIMESTAMP")
        val USER_FLEET_ID =
            intPreferencesKey("USER_FLEET_ID")
    }
}

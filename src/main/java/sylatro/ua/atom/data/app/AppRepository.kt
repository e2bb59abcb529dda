/*
 * Wraps AppApi calls in Repository.getResource so callers receive Result values, and fills in the
 * OS name, OS release and app version itself. Localization is the stateful path. On success,
 * loadLocalization stores the entries, saves the server timestamp and rebuilds
 * GlobalData.localization, so the next default call sends that timestamp.
 */
package sylatro.ua.atom.data.app

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.apppreferences.AppPreferencesDao
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.extensions.getDeviceId as getAndroidDeviceId
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.first

@Singleton
class AppRepository @Inject constructor(@ApplicationContext private val context: Context,
                                        private val appApi: AppApi,
                                        private val appPreferencesDao: AppPreferencesDao,
                                        private val appPreferencesRepository: AppPreferencesRepository): Repository() {



    suspend fun getAppSettings(): Result<Settings> =
        getResource {
            appApi.getAppSettings("ANDROID", Build.VERSION.RELEASE, "3.13")
        }


    suspend fun openApp(): Result<OpenApp> =
        getResource {
            appApi.openApp("3.13",
                    context.getAndroidDeviceId(),
                    "ANDROID",
                    Build.VERSION.RELEASE)
        }


    suspend fun loadApp(longitude: Double,
                        latitude: Double): Result<LoadApp> {

        // If reading the device id throws, a Result.Error is returned at once and no request is
        // made.
        val deviceId = try {
            context.getAndroidDeviceId()
        } catch (e: Exception) {
            return Result.Error(e)
        }
        context.getAndroidDeviceId()

        return getResource {
            appApi.loadApp("3.13",
                    deviceId,
                    "ANDROID",
                    Build.VERSION.RELEASE,
                    longitude,
                    latitude)
        }
    }

    suspend fun getLanguages(): Result<List<Language>> =
        getResource {
            appApi.getLanguages()
        }

    private suspend fun getLocalization(languageCode: String? = null) =
        getResource {
            // With no code given, the current GlobalData.language is used and the stored
            // last-update timestamp is sent. An explicit code sends null instead, so the field is
            // omitted.
            val code = languageCode ?: GlobalData.language
            val lastLocalizationUpdate =
                if (languageCode == null)
                    appPreferencesRepository.preferences.first().localizationLastUpdateTimestamp
                else
                    null
            appApi.getLocalization(code, lastLocalizationUpdate)
        }

    suspend fun loadLocalization(languageCode: String? = null): Result<LocalizationResponse> {
        val localizationResult = getLocalization(languageCode)
        if (localizationResult is Result.Success) {
            val response = localizationResult.data
            appPreferencesDao.insertLocalizations(response.getLocalizations())
            appPreferencesRepository.setLastLocalizationUpdateTimestamp(response.dateUpdated)
            // Reads back every stored row, not only the new response, so the map also keeps
            // earlier entries. toMap keeps the last value for a repeated key.
            GlobalData.localization = appPreferencesDao.getLocalizations().first().map { it.key to it.value }.toMap()
        }
        // The original result is returned either way. On failure nothing is stored and GlobalData
        // is left unchanged.
        return localizationResult
    }

}

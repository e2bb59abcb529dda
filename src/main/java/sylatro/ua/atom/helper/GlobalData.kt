/*
 * Process-wide mutable holder for the opened app, settings, the localization map and merchant
 * values; text lookups go through the localization map and fall back to the key itself or to a
 * default.
 */
package sylatro.ua.atom.helper

import sylatro.ua.atom.data.app.OpenApp
import sylatro.ua.atom.data.app.Settings
import kotlinx.coroutines.flow.MutableStateFlow

object GlobalData {
    const val SHOW_CITY_BADGE_MAP_RADIUS = 25000f


    val openAppFlow = MutableStateFlow<OpenApp?>(null)

    val openApp: OpenApp?
        get() = openAppFlow.value

    var settings = Settings()
    var localization: Map<String, String> = emptyMap<String, String>()


    var language:String = "EN"

    fun getString(localizationKey: String): String {
        return getStringOrNull(localizationKey) ?: localizationKey
    }

    fun getStringOrNull(localizationKey: String): String? {
        return localization[localizationKey]
    }

    /**
     * Parses the localized value as a number; a missing key or non-numeric text such as "abc"
     * gives 500.
     */
    fun getLong(localizationKey: String): Long = getStringOrNull(localizationKey)?.toLongOrNull() ?: 500L


    var merchantName: String? = null
    var merchantCountryCode: String? = null
    var phoneToken: String? = null
}

/*
 * Carries a date_updated string and a key-to-text map, and getLocalizations turns that map into
 * Localization pairs.
 */
package sylatro.ua.atom.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import sylatro.ua.atom.data.apppreferences.Localization

@JsonClass(generateAdapter = true)
data class LocalizationResponse(
    @Json(name = "date_updated")
    val dateUpdated: String,
    @Json(name = "localization")
    val localization: Map<String, String> = mapOf(),
) {
    /**
     * Builds one pair per entry in the map's iteration order, and an empty map gives an empty
     * list.
     */
    fun getLocalizations(): List<Localization> {
        val list = mutableListOf<Localization>()
        localization.entries.forEach { (key, value) ->
            list.add(Localization(key, value))
        }
        return list
    }
}

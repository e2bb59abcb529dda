/*
 * Holds a usage value paired with its localization key; both fields are required in JSON.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyUsage(

    @Json(name = "localization_key")
    val localizationKey: String,

    val value: String,

    )

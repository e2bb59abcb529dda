/*
 * Carries a session URL and locale read from JSON, each defaulting to an empty string.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Garsavex(
    @Json(name = "session_url")
    val sessionUrl: String = "",
    @Json(name = "locale")
    val locale: String = ""
)

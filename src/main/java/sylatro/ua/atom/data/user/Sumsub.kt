/*
 * Five optional strings read from JSON (token, base URL, flow name, locale, support email), each
 * null when absent.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sumsub(
    val token: String? = null,
    @Json(name = "base_url") val baseUrl: String? = null,
    @Json(name = "flow_name") val flowName: String? = null,
    val locale: String? = null,
    @Json(name = "support_email") val supportEmail: String? = null
)

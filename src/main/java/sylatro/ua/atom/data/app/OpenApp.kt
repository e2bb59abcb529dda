/*
 * Holds update, support-contact, ride-count and directions settings under snake_case JSON keys.
 * Every field has a default, which the Moshi adapter requested by @JsonClass uses when a key is
 * absent.
 */
package sylatro.ua.atom.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenApp(
    @Json(name = "update_required")
    val updateRequired: Boolean = false,
    @Json(name = "update_link")
    val updateLink: String? = "",
    @Json(name = "support_phone")
    val supportPhone: String? = "",
    @Json(name = "support_email")
    val supportEmail: String? = "",
    @Json(name = "total_rides")
    val totalRides: Int? = null,
    @Json(name = "is_directions_enabled")
    val isDirectionsEnabled: Boolean? = true,
)

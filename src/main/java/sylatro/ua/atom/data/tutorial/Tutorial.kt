/*
 * Holds one tutorial entry read from JSON by Moshi. Every property is nullable and defaults to
 * null, and snake_case keys map to camelCase properties.
 */
package sylatro.ua.atom.data.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tutorial(
    val id: Int? = null,
    val url: String? = null,
    @Json(name = "step_nr")
    val stepNr: Int? = null,
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @Json(name = "border_color")
    val borderColor: String? = null,
    @Json(name = "border_width")
    val borderWidth: Int? = null
)

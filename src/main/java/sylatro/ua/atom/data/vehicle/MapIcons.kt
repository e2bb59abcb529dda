/*
 * Eight optional icon strings, all null by default. Six map to snake_case JSON keys, while active
 * and inactive use their own names, and the class is Java-Serializable.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MapIcons(
  @Json(name = "active_full") val activeFull: String? = null,
  @Json(name = "active_medium") val activeMedium: String? = null,
  @Json(name = "active_low") val activeLow: String? = null,
  @Json(name = "inactive_full") val inactiveFull: String? = null,
  @Json(name = "inactive_medium") val inactiveMedium: String? = null,
  @Json(name = "inactive_low") val inactiveLow: String? = null,
  val active: String? = null,
  val inactive: String? = null
) : Serializable

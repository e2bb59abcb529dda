/*
 * A parking spot with a required integer id and coordinates, read from same-named JSON keys.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sylatro.ua.atom.data.map.Coordinates

@JsonClass(generateAdapter = true)
data class Parking(
  @Json(name = "id") val id: Int,
  @Json(name = "coordinates") val coordinates: Coordinates
)

/*
 * Response holding the parsed parking places, which default to an empty list when "park_places" is
 * missing.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingPlacesResponse(
    @Json(name = "park_places") val parkingPlaces: List<Parking> = emptyList()
)

/*
 * Holds a reserved vehicle, read from the JSON key "scooter", together with its addons.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservedVehicleResponse(
    @Json(name = "scooter")
    val vehicle: Vehicle? = null,
    val addons: List<Addon> = listOf(),
)

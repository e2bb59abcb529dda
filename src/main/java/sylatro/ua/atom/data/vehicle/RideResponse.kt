/*
 * Holds ride data from JSON: the vehicles, the addons, an insufficient-funds flag and a per-user
 * vehicle limit that defaults to 1.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RideResponse(
    @Json(name = "vehicles")
    val vehicles: List<Vehicle> = listOf(),
    @Json(name = "action_insufficient_funds")
    val actionInsufficientFunds: Boolean = false,
    val addons: List<Addon> = listOf(),
    @Json(name = "max_allowed_vehicles_per_user")
    val maxRides: Int = 1
)

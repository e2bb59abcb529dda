/*
 * Holds a map's zone lists with one nullable list per kind, each read from the snake_case key in
 * its @Json annotation. Note that "zones" fills parkingZones and that a missing key leaves a list
 * at its default of null.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Zones(
    @Json(name = "zones")
    val parkingZones: List<ParkZone>? = null,
    @Json(name = "speed_limit_zones")
    val speedLimitZones: List<SpeedLimitZone>? = null,
    @Json(name = "no_parking_zones")
    val noParkingZones: List<NoParkZone>? = null,
    @Json(name = "no_go_zones")
    val noGoZones: List<NoGoZone>? = null,
    @Json(name = "bonus_zones")
    val bonusZones: List<BonusZone>? = null,
    @Json(name = "paid_zones")
    val paidParkingZones: List<PaidParkingZone>? = null,
)

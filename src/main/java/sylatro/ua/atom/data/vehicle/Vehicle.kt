/*
 * Holds one vehicle's state as decoded from JSON: its location, battery, pricing, ride,
 * reservation, pause, lock and add-on data. It also offers a battery comparison and an ordering by
 * distance.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

import sylatro.ua.atom.data.map.Coordinates

@JsonClass(generateAdapter = true)
data class Vehicle(
    val id: Int,
    val name: String? = null,
    @Json(name = "battery_level")
    val batteryLevel: Int? = null,
    @Json(name = "battery_info")
    val batteryInfo: String? = null,
    @Json(name = "price_info")
    val priceInfo: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    val coordinates: Coordinates,
    @Json(name = "noke_mac")
    val nokeMac: String? = null,
    @Json(name = "is_active_ride")
    val isActiveRide: Boolean = false,
    @Json(name = "park_info")
    val parkInfo: String? = null,
    @Json(name = "ride_seconds")
    val rideSeconds: Long = 0,
    @Json(name = "reservation_minutes")
    val reservationMinutes: Int? = null,
    @Json(name = "left_reservation_seconds")
    val leftReservationSeconds: Int? = null,
    val type: String? = null,
    var distance: Float? = null,
    @Json(name = "ride_info")
    val rideInfo: String? = null,
    val nr: String? = null,
    @Json(name = "manual_unlock")
    val manualUnlock: Boolean? = false,
    @Json(name = "manual_locker_code")
    val manualLockerCode: String? = null,
    @Json(name = "battery_mode")
    val batteryMode: String = "MEDIUM",
    @Json(name = "map_icons")
    val mapIcons: MapIcons? = null,
    @Json(name = "allow_pause")
    val allowPause: Boolean = false,
    @Json(name = "pause_info")
    val pauseInfo: String? = null,
    @Json(name = "is_paused")
    val isPaused: Boolean = false,
    @Json(name = "card_layout")
    val cardLayout: CardLayout = CardLayout.SIMPLE,
    @Json(name = "fuel_type")
    val fuelType: FuelType = FuelType.ELECTRIC,
    @Json(name = "addons")
    val addonIds: List<Int> = emptyList(),
    @Json(name = "active_addons")
    val selectedAddonIds: List<Int> = emptyList(),
    @Json(name = "model_id")
    val modelId: Int,
    val createdTimestamp: Long = System.currentTimeMillis()
) : Comparable<Vehicle>, Serializable {

    fun isBatteryEqualTo(vehicle: Vehicle): Boolean {
        // Two null battery levels count as equal, so vehicles with no level but the same mode
        // match.
        return this.batteryLevel == vehicle.batteryLevel && this.batteryMode == vehicle.batteryMode
    }

    // Orders by distance; both vehicles must have a distance set
    override fun compareTo(other: Vehicle): Int {
        // If either distance is null the let yields null and !! throws. With 1.5f against 2.0f the
        // result is negative, so a sort puts nearer vehicles first.
        return other.distance?.let { distance?.compareTo(it) }!!
    }
}

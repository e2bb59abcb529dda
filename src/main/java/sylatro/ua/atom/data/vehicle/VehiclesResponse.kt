/*
 * Holds the vehicle-list response that Moshi codegen parses, with defaults so missing keys yield
 * empty lists, false flags or null.
 */
package sylatro.ua.atom.data.vehicle

import android.os.SystemClock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sylatro.ua.atom.data.user.Fleet

@JsonClass(generateAdapter = true)
data class VehiclesResponse(
    @Json(name = "active_vehicle_ids")
    val activeVehicleIds: List<Int> = emptyList(),
    @Json(name = "vehicles")
    val vehicles: List<Vehicle> = emptyList(),
    @Json(name = "message_title")
    val messageTitle: String?,
    @Json(name = "message_description")
    val messageDescription: String?,
    @Json(name = "night_mode")
    val nightMode: String? = null,
    @Json(name = "left_reservation_seconds")
    val leftReservationSeconds: Int? = null,
    @Json(name = "show_add_balance_bar")
    val showAddBalanceBar: Boolean = false,
    @Json(name = "user_location_outdated")
    val isUserLocationOutdated: Boolean = false,
    val fleets: List<Fleet> = emptyList(),
    @Json(name = "currently_not_operating")
    val currentlyNotOperating: Boolean = false,
    val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime(),
    val addons: List<Addon> = emptyList()
)

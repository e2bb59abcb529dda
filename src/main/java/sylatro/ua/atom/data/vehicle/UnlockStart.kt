/*
 * Holds unlock start data: an optional noke command, a required active ride id and an optional
 * manual locker code.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlockStart(
    @Json(name = "noke_command")
    val nokeCommand: String?,
    @Json(name = "active_ride_id")
    val activeRideId: Int,
    @Json(name = "manual_locker_code")
    val manualLockerCode: String?,
)

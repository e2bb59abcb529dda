/*
 * Moshi model of the cancellation reply, with one required integer status.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelVehicleReservationResponse(
    val status: Int
)

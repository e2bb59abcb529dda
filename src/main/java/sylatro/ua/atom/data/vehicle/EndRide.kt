/*
 * Result of ending a ride: nullable paid total and payment info strings, plus the ride id read
 * from "active_ride_id". Implements java.io.Serializable.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EndRide(
    @Json(name = "total_paid") val totalPaid: String?,
    @Json(name = "payment_info") val paymentInfo: String?,
    @Json(name = "active_ride_id") val rideId: Int
) : Serializable

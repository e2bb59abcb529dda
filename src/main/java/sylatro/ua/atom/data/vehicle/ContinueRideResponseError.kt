/*
 * Error result of continuing a ride: an optional message, plus an insufficient-funds flag that
 * defaults to false when absent.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContinueRideResponseError(
    val message: String? = null,
    @Json(name = "action_insufficient_funds")
    val actionInsufficientFunds: Boolean = false
) : ContinueRideResponse

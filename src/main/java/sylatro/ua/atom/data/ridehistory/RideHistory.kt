/*
 * Describes one ride-history entry for Moshi's generated adapter. JSON must supply info, price and
 * date. Every other field becomes null when its key is absent.
 */
package sylatro.ua.atom.data.ridehistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sylatro.ua.atom.data.map.Coordinates

@JsonClass(generateAdapter = true)
data class RideHistory(
    @Json(name = "info") val info: String,
    @Json(name = "price") val price: String,
    @Json(name = "date") val date: String,
    @Json(name = "price_info") val priceInfo: String? = null,
    @Json(name = "vehicle_nr") val vehicleNr: String? = null,
    @Json(name = "invoice_url") val invoiceUrl: String? = null,
    @Json(name = "start_coordinates") val startCoordinates: Coordinates? = null,
    @Json(name = "end_coordinates") val endCoordinates: Coordinates? = null,
    @Json(name = "id") val id: Int? = null
)

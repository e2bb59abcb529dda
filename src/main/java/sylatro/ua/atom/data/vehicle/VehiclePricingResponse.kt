/*
 * This is the pricing reply, and both lists become empty when their key is missing from the JSON.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehiclePricingResponse(
    val pricing: List<String> = emptyList(),
    @Json(name = "additional_info") val additionalInfo: List<String> = emptyList()
)

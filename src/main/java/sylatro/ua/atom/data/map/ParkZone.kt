/*
 * Map zone whose priority defaults to 1 and badge to null; colorNotNull gives a fixed fallback
 * string when color is null.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ParkZone(
    override val area: Area,
    override val color: String?,
    override val priority: Int = 1,
    @Json(name = "vehicle_types") override val vehicleTypes: List<String>,
    val badge: ZoneBadge? = null
) : Zone {
    val colorNotNull: String
        get() = color ?: "21C378"
}

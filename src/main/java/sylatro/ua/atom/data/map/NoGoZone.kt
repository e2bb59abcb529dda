/*
 * Zone variant whose priority falls back to 6 when absent, with vehicle types read from
 * vehicle_types.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NoGoZone(
    override val area: Area,
    override val color: String?,
    override val priority: Int = 6,
    @Json(name = "vehicle_types")
    override val vehicleTypes: List<String>
): Zone

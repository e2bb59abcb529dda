/*
 * Describes a Zone that carries a bonus string, defaults priority to 3 and reads vehicleTypes from
 * the vehicle_types JSON key.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BonusZone(
    override val area: Area,
    override val color: String?,
    override val priority: Int = 3,
    @Json(name = "vehicle_types") override val vehicleTypes: List<String>,
    val bonus: String? = null,
) : Zone

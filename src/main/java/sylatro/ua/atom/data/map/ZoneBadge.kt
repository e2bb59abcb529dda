/*
 * Holds an optional title, null by default, and required coordinates; Moshi generates its JSON
 * adapter.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ZoneBadge(
    val title: String? = null,
    val coordinates: Coordinates
) : Serializable

/*
 * Holds a zone geometry: coordinate lists nested three deep, plus a type string.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class Area(
    val coordinates: List<List<List<Double>>>,
    val type: String
) : Serializable

/*
 * Common read-only shape of a map zone that also supports Java serialization.
 */
package sylatro.ua.atom.data.map

import java.io.Serializable

interface Zone : Serializable {
    val area: Area
    val color: String?
    val priority: Int
    val vehicleTypes: List<String>
}

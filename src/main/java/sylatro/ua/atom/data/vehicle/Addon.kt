/*
 * Serializable Moshi model of an add-on. All four fields are required, and price is kept as text.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Addon(
    val id: Int,
    val title: String,
    val description: String,
    val price: String
) : Serializable

/*
 * Pairs a required integer id with a required title string for JSON mapping.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fleet(
    val id: Int,
    val title: String
)

/*
 * Moshi model with a required title and description. A missing or null field makes parsing fail.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question(
    val title: String,
    val description: String
)

/*
 * Holds the list of questions read from a JSON object's faq key.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Faq(
    @Json(name = "faq")
    val questions: List<Question>
)

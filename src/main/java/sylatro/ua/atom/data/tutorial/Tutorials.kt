/*
 * Groups tutorials from JSON into start, end and general lists. Any list key absent from the JSON
 * yields an empty list.
 */
package sylatro.ua.atom.data.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tutorials(
    @Json(name = "start_tutorials")
    val startTutorials: List<Tutorial> = emptyList(),
    @Json(name = "end_tutorials")
    val endTutorials: List<Tutorial> = emptyList(),
    val tutorials: List<Tutorial> = emptyList()
)

/*
 * Holds the has_next flag telling ride history paging whether another page follows.
 */
package sylatro.ua.atom.data.ridehistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Page(
    @Json(name = "has_next") val hasNext: Boolean
)

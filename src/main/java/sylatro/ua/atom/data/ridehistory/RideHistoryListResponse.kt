/*
 * Pairs the history and page keys with properties, read and written by
 * RideHistoryListResponseJsonAdapter.
 */
package sylatro.ua.atom.data.ridehistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RideHistoryListResponse(@Json(name = "history") val rideHistory: List<RideHistory>,
    @Json(name = "page") val page: Page)

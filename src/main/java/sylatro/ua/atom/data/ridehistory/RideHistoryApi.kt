/*
 * Declares Retrofit suspend endpoints that fetch a page of ride history, a single history entry by
 * id, and a raw file from an absolute URL.
 */
package sylatro.ua.atom.data.ridehistory

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import sylatro.ua.atom.data.HttpConstant

interface RideHistoryApi {
    @Headers(HttpConstant.ACCEPT_JSON)
    @GET("user/history")
    suspend fun getHistory(@Query("page") page: Int): RideHistoryListResponse

    @Headers(HttpConstant.ACCEPT_JSON)
    @GET("user/history/item")
    suspend fun getHistoryItem(@Query("history_id") itemId: Int): RideHistory

    @Streaming
    @GET
    suspend fun downloadFileFromUrl(@Url fileUrl: String): ResponseBody
}

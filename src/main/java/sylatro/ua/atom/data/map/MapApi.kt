/*
 * Declares the HTTP call that fetches zones as JSON, filtered by fleet_id, which defaults to 0.
 */
package sylatro.ua.atom.data.map

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import sylatro.ua.atom.data.HttpConstant

interface MapApi {

    @Headers(HttpConstant.ACCEPT_JSON)
    @GET("user/zones")
    suspend fun getZones(@Query("fleet_id") fleetId: Int = 0): Zones
}

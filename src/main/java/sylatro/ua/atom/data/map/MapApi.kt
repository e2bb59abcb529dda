package sylatro.ua.atom.data.map

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface MapApi {

    @Headers("Accept: application/json")
    @GET("user/zones")
    suspend fun getZones(@Query("fleet_id") fleetId: Int = 0): Zones
}

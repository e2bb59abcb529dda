/*
 * Declares Retrofit suspend endpoints for tutorials. The short list is filtered by the vehicle_id
 * and type query parameters, and the main list takes none. Both request JSON and return Tutorials.
 */
package sylatro.ua.atom.data.tutorial

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import sylatro.ua.atom.data.HttpConstant

interface TutorialApi {

    @Headers(HttpConstant.ACCEPT_JSON)
    @GET("user/tutorial/short")
    suspend fun getShortTutorials(
        @Query("vehicle_id")
        vehicleId: Int,
        @Query("type")
        type: String
    ): Tutorials

    @Headers(HttpConstant.ACCEPT_JSON)
    @GET("user/tutorial/main")
    suspend fun getTutorials(): Tutorials
}

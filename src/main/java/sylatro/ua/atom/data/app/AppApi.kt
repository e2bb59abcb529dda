/*
 * Declares the Retrofit endpoints for app startup, settings and localization. Retrofit turns each
 * suspend function into an HTTP call that returns the parsed model. GET calls send their arguments
 * as query parameters, and POST calls send them as form-url-encoded fields. Every call adds the
 * shared JSON Accept header from HttpConstant.
 */
package sylatro.ua.atom.data.app

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import sylatro.ua.atom.data.HttpConstant

interface AppApi {

    @GET("user/app/settings")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getAppSettings(@Query("device_os") deviceOs: String,
                               @Query("device_os_version") deviceOsVersion: String,
                               @Query("app_version") appVersion: String): Settings

    /**
     * Unlike openApp, this call also sends the user's longitude and latitude as form fields,
     * alongside the app and device details.
     */
    @POST("user/load/app")
    @Headers(HttpConstant.ACCEPT_JSON)
    @FormUrlEncoded
    suspend fun loadApp(@Field("app_version") appVersion: String,
                        @Field("device_id") deviceId: String,
                        @Field("device_os") deviceOs: String,
                        @Field("device_os_version") deviceOsVersion: String,
                        @Field("user_longitude") userLongitude: Double,
                        @Field("user_latitude") userLatitude: Double): LoadApp

    @POST("user/open/app")
    @Headers(HttpConstant.ACCEPT_JSON)
    @FormUrlEncoded
    suspend fun openApp(@Field("app_version") appVersion: String,
                        @Field("device_id") deviceId: String,
                        @Field("device_os") deviceOs: String,
                        @Field("device_os_version") deviceOsVersion: String): OpenApp

    @GET("user/language")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getLanguages(): List<Language>

    /**
     * This is a form-encoded POST even though it fetches data. A null lastUpdate makes Retrofit
     * leave the date_updated field out of the body.
     */
    @POST("user/localization")
    @Headers(HttpConstant.ACCEPT_JSON)
    @FormUrlEncoded
    suspend fun getLocalization(@Field("code") code: String,
                                @Field("date_updated") lastUpdate: String?): LocalizationResponse
}

package sylatro.ua.atom.data.app

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AppApi {

    @GET("user/app/settings")
    @Headers("Accept: application/json")
    suspend fun getAppSettings(@Query("device_os") deviceOs: String,
                               @Query("device_os_version") deviceOsVersion: String,
                               @Query("app_version") appVersion: String): Settings

    @POST("user/load/app")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun loadApp(@Field("app_version") appVersion: String,
                        @Field("device_id") deviceId: String,
                        @Field("device_os") deviceOs: String,
                        @Field("device_os_version") deviceOsVersion: String,
                        @Field("user_longitude") userLongitude: Double,
                        @Field("user_latitude") userLatitude: Double): LoadApp

    @POST("user/open/app")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun openApp(@Field("app_version") appVersion: String,
                        @Field("device_id") deviceId: String,
                        @Field("device_os") deviceOs: String,
                        @Field("device_os_version") deviceOsVersion: String): OpenApp

    @GET("user/language")
    @Headers("Accept: application/json")
    suspend fun getLanguages(): List<Language>

    @POST("user/localization")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun getLocalization(@Field("code") code: String,
                                @Field("date_updated") lastUpdate: String?): LocalizationResponse
}

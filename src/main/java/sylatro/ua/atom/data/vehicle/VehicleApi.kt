/*
 * Declares the Retrofit suspend calls used around a rented vehicle: listing vehicles and parking
 * places, checking status and pricing, reserving or cancelling, and starting, pausing, resuming,
 * ending and rating a ride. Every call sends the HttpConstant JSON Accept header. Form-encoded
 * POSTs send @Field values, and GETs send @Query values. Retrofit leaves out any parameter whose
 * value is null and repeats the name once for each element of a List. Replies are converted into
 * the declared response types, and calls declared without one only report success or failure.
 */
package sylatro.ua.atom.data.vehicle

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import sylatro.ua.atom.data.HttpConstant

interface VehicleApi {
    /**
     * Because addons defaults to null, no addons field is sent unless the caller passes a list; a
     * list such as [2, 7] becomes addons=2&addons=7.
     */
    @FormUrlEncoded
    @POST("user/scooter/ride/start/manual")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun startRide(
        @Field("scooter_id") vehicleId: Int?,
        @Field("user_longitude") userLongitude: Double?,
        @Field("user_latitude") userLatitude: Double?,
        @Field("addons") addons: List<Int>? = null
    ): UnlockStart

    @FormUrlEncoded
    @POST("user/scooter/ride/end")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun endRide(
        @Field("user_longitude") userLongitude: Double?,
        @Field("user_latitude") userLatitude: Double?,
        @Field("user_location_timestamp") userLocationTimestamp: Int,
        @Field("scooter_id") vehicleId: Int,
        @Field("park_proof_base64") parkProofBase64: String?
    ): EndRide

    /**
     * This hits the same endpoint as the form version, but the caller builds the whole request
     * body, so its encoding and field names are up to the caller.
     */
    @POST("user/scooter/ride/end")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun endRide(@Body body: RequestBody?): EndRide

    /**
     * fleetId is a non-null Int, so fleet_id=0 is still sent when the caller leaves it out.
     */
    @GET("user/vehicles")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getVehicles(
        @Query("user_longitude") userLongitude: Double?,
        @Query("user_latitude") userLatitude: Double?,
        @Query("user_location_timestamp") userLocationTimestamp: Int,
        @Query("fleet_id") fleetId: Int = 0
    ): VehiclesResponse

    /**
     * endingRide is sent as an integer flag with 0 as the default, and qrCode is dropped from the
     * query when it is null.
     */
    @GET("user/scooter/status")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getVehicleStatus(
        @Query("scooter_id") vehicleId: Int,
        @Query("full_qr_scan_code") qrCode: String? = null,
        @Query("ending_ride") endingRide: Int = 0
    ): VehicleStatusResponse

    @FormUrlEncoded
    @POST("user/vehicle/pause")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun pauseRide(@Field("vehicle_id") vehicleId: Int?)

    @POST("user/scooter/ride/rate")
    @FormUrlEncoded
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun rateRide(
        @Field("active_ride_id") activeRideId: Int?,
        @Field("rating") rating: Int?,
        @Field("comment") comment: String?
    )

    @FormUrlEncoded
    @POST("user/vehicle/unpause")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun continueRide(@Field("vehicle_id") vehicleId: Int?): ContinueRideResponseSuccess

    /**
     * The ids [3, 5] give active_vehicle_id=3&active_vehicle_id=5, and a null list sends no id at
     * all.
     */
    @GET("user/vehicle/ride/active")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getRide(
        @Query("active_vehicle_id") activeVehicleIds: List<Int>?
    ): RideResponse

    @GET("user/vehicle/pricing")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getPricing(
        @Query("vehicle_id") vehicleId: Int = 0
    ): VehiclePricingResponse

    @GET("user/scooter/parking")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getParkingPlaces(
        @Query("fleet_id") fleetId: Int = 0
    ): ParkingPlacesResponse

    @FormUrlEncoded
    @POST("user/scooter/reserve")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun reserveVehicle(
        @Field("scooter_id") vehicleId: Int?,
        @Field("user_longitude") userLongitude: Double?,
        @Field("user_latitude") userLatitude: Double?
    ): ReserveVehicleResponse

    @GET("user/scooter/reserve/active")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getReservedVehicle(
        @Query("fleet_id") fleetId: Int = 0
    ): ReservedVehicleResponse

    @DELETE("user/vehicle/reservation")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun cancelReservation(): CancelVehicleReservationResponse
}

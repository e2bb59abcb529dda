/*
 * Declares the subscription endpoints as suspending Retrofit calls that ask for JSON: listing
 * plans, fetching their FAQ, and buying one by id through a form-encoded POST.
 */
package sylatro.ua.atom.data.subscription

import java.util.TimeZone

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import sylatro.ua.atom.data.HttpConstant

interface SubscriptionApi {

    /**
     * When the caller passes nothing, timezone falls back to the device's default zone id, read on
     * each call, and fleet_id falls back to 0.
     */
    @GET("user/subscriptions")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getSubscriptions(
        @Query("timezone") timezone: String = TimeZone.getDefault().id,
        @Query("fleet_id") fleetId: Int = 0
    ): Subscriptions

    @GET("user/subscriptions/faq")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getSubscriptionFaq(@Query("fleet_id") fleetId: Int = 0): Faq

    @FormUrlEncoded
    @POST("user/subscriptions/purchase")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun purchaseSubscription(@Field("subscription_id") id: Int): PurchaseResult

}

package sylatro.ua.atom.data.payment

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import sylatro.ua.atom.data.HttpConstant

interface PaymentApi {

    /**
     * Every call sends the JSON accept header.
     */
    @GET("user/topup/options")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun topUp(): TopUpResponse

    @FormUrlEncoded
    @POST("user/stripe/payment/intent")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun createAndConfirmPaymentIntent(
        @Field("payment_method_id") paymentMethodId: String?,
        @Field("amount") amount: Int
    ): CreateAndConfirmPaymentIntentResponse

    @FormUrlEncoded
    @POST("user/stripe/payment/intent/confirm")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun confirmPaymentIntent(@Field("payment_intent_id") paymentIntentId: String?): ConfirmPaymentIntentResponse
}

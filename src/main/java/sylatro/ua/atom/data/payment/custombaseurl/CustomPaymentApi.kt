/*
 * Declares the Retrofit call that asks a named payment provider to start a payment. It posts the
 * amount as a form field and parses the JSON reply.
 */
package sylatro.ua.atom.data.payment.custombaseurl

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import sylatro.ua.atom.data.HttpConstant

interface CustomPaymentApi {
    @Headers(HttpConstant.ACCEPT_JSON)
    @FormUrlEncoded
    @POST("user/{paymentProvider}/request/payment")
    suspend fun requestPayment(
        @Path("paymentProvider") paymentProvider: String,
        @Field("amount") amount: Int?
    ): CustomRequestPaymentResponse
}

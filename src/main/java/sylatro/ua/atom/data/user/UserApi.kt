/*
 * Declares the user endpoints as Retrofit suspend calls, each sending the ACCEPT_JSON header and
 * decoding the reply into its own response type. Profile edits and the auto top-up toggle both use
 * a form-encoded PUT to user. Sign-up takes a prepared request body. The phone flow is split into
 * separate SMS request, code verification and login calls.
 */
package sylatro.ua.atom.data.user

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import sylatro.ua.atom.data.HttpConstant

interface UserApi {

    @GET("user")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getUser(): User

    /**
     * Retrofit leaves out form fields whose value is null, so passing only some arguments sends
     * only those fields.
     */
    @FormUrlEncoded
    @Headers(HttpConstant.ACCEPT_JSON)
    @PUT("user")
    suspend fun updateUser(
        @Field("email") email: String? = null,
        @Field("name") name: String? = null,
        @Field("language") language: String? = null,
        @Field("agree_marketing") agreeMarketing: Boolean? = null
    ): UpdateUserResponse

    @Headers(HttpConstant.ACCEPT_JSON)
    @PUT("user/stripe/delete/card")
    suspend fun deleteCard(): DeleteCardResponse

    /**
     * Same endpoint as updateUser, but sends only the auto top-up flag; a null argument sends no
     * field at all.
     */
    @FormUrlEncoded
    @Headers(HttpConstant.ACCEPT_JSON)
    @PUT("user")
    suspend fun setIsAutoTopUpEnabled(
        @Field("is_auto_topup_enabled") isAutoTopUpEnabled: Boolean?
    ): UpdateUserResponse

    /**
     * Device details travel with the phone number and flow, and any null argument is dropped from
     * the form.
     */
    @FormUrlEncoded
    @Headers(HttpConstant.ACCEPT_JSON)
    @POST("user/phone/code/request")
    suspend fun requestSms(
        @Field("phone_prefix") phonePrefix: String?,
        @Field("phone") phone: String?,
        @Field("language") language: String?,
        @Field("flow") flow: String?,
        @Field("device_id") deviceId: String?,
        @Field("device_os") deviceOs: String?,
        @Field("device_os_version") deviceOsVersion: String?
    ): RequestSmsResponse

    /**
     * phone_token matches the field that verifySmsCode sends and that VerifySmsCodeResponse
     * returns.
     */
    @FormUrlEncoded
    @Headers(HttpConstant.ACCEPT_JSON)
    @POST("user/login")
    suspend fun loginUser(
        @Field("phone_token") phoneToken: String?,
        @Field("app_version") appVersion: String?,
        @Field("device_id") deviceId: String?,
        @Field("device_os") deviceOs: String?,
        @Field("device_os_version") deviceOsVersion: String?,
        @Field("language") language: String?
    ): LoginResponse

    /**
     * Not form-encoded: the caller builds the RequestBody, including its media type, and it is
     * sent unchanged.
     */
    @Headers(HttpConstant.ACCEPT_JSON)
    @POST("user/register")
    suspend fun register(
        @Body body: RequestBody,
    ): RegisterResponse

    @FormUrlEncoded
    @Headers(HttpConstant.ACCEPT_JSON)
    @POST("user/phone/code/verify")
    suspend fun verifySmsCode(
        @Field("code") code: String?,
        @Field("phone_token") phoneToken: String?,
        @Field("language") language: String?,
        @Field("device_id") deviceId: String?
    ): VerifySmsCodeResponse


    @FormUrlEncoded
    @Headers(HttpConstant.ACCEPT_JSON)
    @POST("user/promo")
    suspend fun setPromoCode(
        @Field("promo_code") promoCode: String?
    ): PromoCodeResponse

    @GET("user/sumsub/access/token")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getSumsubData(): Sumsub

    @GET("user/token/refresh")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun refreshToken(): RefreshTokenResponse

    /**
     * Decoded by GarsavexJsonAdapter, so missing keys become empty strings while a JSON null fails
     * the call.
     */
    @GET("user/garsavex/session")
    @Headers(HttpConstant.ACCEPT_JSON)
    suspend fun getGarsavexData(): Garsavex


}

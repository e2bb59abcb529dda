/*
 * Holds the payment-start reply. Every field has a default, so keys missing from the JSON still
 * parse.
 */
package sylatro.ua.atom.data.payment.custombaseurl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomRequestPaymentResponse(
    val message: String? = null,
    @Json(name = "payment_page_url")
    val paymentPageUrl: String? = null,
    @Json(name = "external_browser_flow")
    val externalBrowserFlow: Boolean = false
)

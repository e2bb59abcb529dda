/*
 * Moshi model of the payment confirmation reply. Both fields are optional and default to null.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPaymentIntentResponse(
    val message: String? = null,
    val secret: String? = null
)

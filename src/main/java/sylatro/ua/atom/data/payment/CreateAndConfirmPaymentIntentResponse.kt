/*
 * Moshi model of the create-and-confirm payment reply. requiresAction is read from
 * "requires_action" and defaults to false, and the other two fields are optional.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAndConfirmPaymentIntentResponse(
    @Json(name = "requires_action") val requiresAction: Boolean = false,
    val secret: String? = null,
    val message: String? = null
)

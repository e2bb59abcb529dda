/*
 * Moshi model of an error body from the backend. Every field has a default, so a body missing any
 * key, or even an empty object, still parses, and each boolean flag then stays false.
 */
package sylatro.ua.atom.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "status") val status: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "clear_phone_token_session") val clearAccountKitSession: Boolean = false,
    @Json(name = "action_open_wallet") val actionOpenWallet: Boolean = false,
    @Json(name = "add_action_register") val addActionRegister: Boolean = false,
    @Json(name = "action_document_verification_required") val actionDocumentVerificationRequired: Boolean = false,
    @Json(name = "user_location_outdated") val isUserLocationOutdated: Boolean = false
)

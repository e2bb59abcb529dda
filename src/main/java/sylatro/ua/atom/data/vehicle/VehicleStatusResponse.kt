/*
 * This is the status reply, with the vehicle read from JSON key scooter. Absent flags take their
 * defaults, and actionSaveCard is the one non-nullable flag, so it is always true or false.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleStatusResponse(
    val message: String? = null,
    @Json(name = "scooter") val vehicle: Vehicle?,
    @Json(name = "action_document_verification_required") val actionDocumentVerificationRequired: Boolean? = null,
    @Json(name = "action_open_wallet") val actionOpenWallet: Boolean? = false,
    @Json(name = "action_save_card") val actionSaveCard: Boolean = false,
    @Json(name = "is_available") val isAvailable: Boolean? = null,
)

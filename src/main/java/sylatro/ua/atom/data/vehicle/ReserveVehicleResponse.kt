/*
 * Reply to a vehicle reservation request. It holds an optional message, flags for follow-up
 * actions, and the seconds left on the reservation. It also has a boot-relative timestamp, taken
 * from the local clock when the object is built unless JSON supplies one.
 */
package sylatro.ua.atom.data.vehicle

import android.os.SystemClock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReserveVehicleResponse(
    val message: String? = null,

    @Json(name = "action_document_verification_required")
    val actionDocumentVerificationRequired: Boolean? = null,

    @Json(name = "action_open_wallet")
    val actionOpenWallet: Boolean? = false,

    @Json(name = "action_save_card")
    val actionSaveCard: Boolean = false,

    @Json(name = "left_reservation_seconds")
    val leftReservationSeconds: Int? = null,

    // Milliseconds since system boot (SystemClock.elapsedRealtime) at the moment
    // this object was created.
    val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime(),
)

/*
 * Models a user account decoded from JSON. The @Json names map snake_case keys onto the Kotlin
 * properties. Properties without a default, such as email, userId and totalAmountUnformatted, must
 * be present when decoding. The others fall back to their defaults when their key is missing.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val email: String,
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "email_confirmed")
    val emailConfirmed: Boolean,
    @Json(name = "is_verified")
    val isVerified: Boolean,
    val language: String,
    val name: String,
    val phone: String,
    @Json(name = "referral_code")
    val referralCode: String,
    @Json(name = "balance_amount")
    val balanceAmount: String,
    @Json(name = "total_amount")
    val totalAmount: String,
    @Json(name = "bonus_amount")
    val bonusAmount: String,
    @Json(name = "total_amount_unformatted")
    val totalAmountUnformatted: Float,
    @Json(name = "left_verification_seconds")
    val leftVerificationSeconds: Float? = null,
    @Json(name = "share_url")
    val shareUrl: String? = null,
    val debt: Int? = null,
    @Json(name = "is_credit_card_saved")
    val isCreditCardSaved: Boolean? = null,
    @Json(name = "is_document_verification_required")
    val isDocumentVerificationRequired: Boolean = false,
    @Json(name = "show_document_verification_in_profile")
    val showDocumentVerificationInProfile: Boolean? = null,
    @Json(name = "show_add_balance_bar")
    val showAddBalanceBar: Boolean = false,
    val fleets: List<Fleet> = listOf(),
    val fleetsUpdatedTimestamp: Long = System.currentTimeMillis(),
    @Json(name = "agree_marketing")
    val agreeMarketing: Boolean = false,
    @Json(name = "prevent_remove_payment_method")
    val preventRemovePaymentMethod: Boolean = false
)

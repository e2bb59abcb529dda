/*
 * Carries a list of TopUp options with an optional default option, auto top-up settings, Google
 * Pay save-card amounts and a merchant name.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except merchantName has a default, so those keys may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class TopUpResponse(
    val options: List<TopUp> = emptyList(),
    @Json(name = "default_option") val defaultOption: Int? = null,
    @Json(name = "auto_topup_value") val autoTopUpValue: String? = null,
    @Json(name = "auto_topup_end_value") val autoTopUpEndValue: String? = null,
    @Json(name = "is_auto_topup_enabled") val isAutoTopUpEnabled: Boolean = false,
    @Json(name = "google_pay_save_card_amount") val googlePaySaveCardAmount: Int = 0,
    @Json(name = "google_pay_save_card_amount_formatted") val googlePaySaveCardAmountFormatted: String = "",
    @Json(name = "merchant_name") val merchantName:  String,
)

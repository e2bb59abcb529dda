/*
 * Holds app settings read from JSON, one immutable property per key. Each property has a default,
 * so a payload that leaves out a key still yields a complete object. Code that reads a setting
 * gets either the received value or that default, and a new value is made with copy.
 */
package sylatro.ua.atom.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Settings(
    @Json(name = "is_document_verification_enabled") val isDocumentVerificationEnabled: Boolean = true,
    @Json(name = "is_referral_enabled") val isReferralEnabled: Boolean = true,
    @Json(name = "is_support_phone_enabled") val isSupportPhoneEnabled: Boolean = true,
    @Json(name = "is_support_email_enabled") val isSupportEmailEnabled: Boolean = true,
    @Json(name = "is_support_faq_enabled") val isSupportFaqEnabled: Boolean = true,
    @Json(name = "is_support_chat_enabled") val isSupportChatEnabled: Boolean = true,
    @Json(name = "is_topup_flow_enabled") val isTopupFlowEnabled: Boolean = true,
    @Json(name = "is_end_ride_photo_required") val isEndRidePhotoRequired: Boolean = true,
    @Json(name = "history_placeholder_image_link") val historyPlaceholderImageLink: String = "",
    @Json(name = "support_image_link") val supportImageLink: String = "",
    @Json(name = "terms_link") val termsLink: String? = null,
    @Json(name = "faq_link") val faqLink: String? = null,
    @Json(name = "policy_link") val policyLink: String? = null,
    @Json(name = "referral_hashtag") val referralHashtag: String? = null,
    @Json(name = "payment_provider") val paymentProvider: String = "STRIPE",
    @Json(name = "show_terms_checkbox") val showTermsCheckbox: Boolean = false,
    @Json(name = "deeplink_to_app") val deeplinkToApp: String? = null,
    @Json(name = "scan_to_ride_flow") val scanToRideFlow: Boolean = false,
    @Json(name = "map_side_buttons_flow") val mapSideButtonsFlow: Boolean = false,
    @Json(name = "scan_button_bottom") val scanButtonBottom: Boolean = false,
    @Json(name = "document_upload_count") val documentUploadCount: Int? = null,
    @Json(name = "document_verification_provider") val documentVerificationProvider: String? = null,
    @Json(name = "show_subscription_in_sidebar") val showSubscriptionInSidebar: Boolean = false,
    @Json(name = "is_user_location_mandatory") val isUserLocationMandatory: Boolean = false,
    @Json(name = "is_save_card_required_to_enter_code") val isSaveCardRequiredToEnterPromoCode: Boolean = true,
    @Json(name = "is_user_end_location_mandatory") val isUserEndLocationMandatory: Boolean = false,
    @Json(name = "marketing_emails_checkbox_enabled") val marketingEmailsCheckboxEnabled: Boolean = false,
    @Json(name = "update_required") val updateRequired: Boolean = false,
    @Json(name = "update_link") val updateLink: String? = "",
    @Json(name = "in_app_google_pay_enabled") val inAppGooglePayEnabled: Boolean = false
)

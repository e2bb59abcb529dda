/*
 * Maps the Settings class to and from a flat JSON object whose snake_case keys are listed once in
 * a fixed order. While reading, the adapter records which keys appeared in a bit mask. If every
 * key appeared, it calls the Settings constructor directly. If any key is missing, it passes the
 * mask to a reflectively found constructor so that missing properties take their declared Kotlin
 * defaults. Writing emits every property back under the same keys, in the same order. The three
 * shared per-type adapters come from the Moshi instance, and are reused for all properties of
 * their type.
 */
package sylatro.ua.atom.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.collections.emptySet

/**
 * Reads and writes a Settings value. Settings has 30 properties; each one's JSON key sits at a
 * fixed index in options, and that index is also its bit in the presence mask.
 */
class SettingsJsonAdapter(moshi: Moshi) : JsonAdapter<Settings>() {
    /**
     * The position of each key is its number. selectName returns that position, and fromJson's
     * when branches and mask bits (1 shl index) depend on it. Inserting or reordering keys means
     * renumbering the branches and masks together. toJson writes the same keys as literal strings,
     * so a renamed key must be changed there too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_document_verification_enabled",
        "is_referral_enabled",
        "is_support_phone_enabled",
        "is_support_email_enabled",
        "is_support_faq_enabled",
        "is_support_chat_enabled",
        "is_topup_flow_enabled",
        "is_end_ride_photo_required",
        "history_placeholder_image_link",
        "support_image_link",
        "terms_link",
        "faq_link",
        "policy_link",
        "referral_hashtag",
        "payment_provider",
        "show_terms_checkbox",
        "deeplink_to_app",
        "scan_to_ride_flow",
        "map_side_buttons_flow",
        "scan_button_bottom",
        "document_upload_count",
        "document_verification_provider",
        "show_subscription_in_sidebar",
        "is_user_location_mandatory",
        "is_save_card_required_to_enter_code",
        "is_user_end_location_mandatory",
        "marketing_emails_checkbox_enabled",
        "update_required",
        "update_link",
        "in_app_google_pay_enabled"
    )

    /**
     * One Boolean adapter is shared by every Boolean property. The name argument only labels the
     * lookup, so it names just the first property. Because the type is non-null, a JSON null read
     * through it returns null, and fromJson turns that into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isDocumentVerificationEnabled"
    )

    /**
     * Used only for the three required strings (two image links and payment_provider). A JSON null
     * from it is rejected by the caller rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "historyPlaceholderImageLink"
    )

    /**
     * Serves the optional string properties. A JSON null is returned as null and stored, unlike
     * with stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "termsLink"
    )

    /**
     * javaObjectType asks for boxed Integer, so document_upload_count can hold null. A number that
     * is not an int makes the reader throw instead of yielding null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "documentUploadCount"
    )

    /**
     * Caches the defaults-aware constructor after its first reflective lookup. Volatile makes the
     * stored reference visible across threads. Two threads racing may both look it up, each
     * getting an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Settings>? = null

    /**
     * Returns the fixed text "GeneratedJsonAdapter(Settings)". The capacity of 30 is only the
     * builder's starting size, and it grows to fit.
     */
    override fun toString(): String {
        kotlin.text.StringBuilder(30).run {
            append("GeneratedJsonAdapter(")
                .append("Settings")
            append(')')
            return toString()
        }
    }

    /**
     * Consumes exactly one JSON object from reader, key by key, in any order. Each recognised key
     * fills its local variable and clears its bit in mask0. Unknown keys are skipped. After the
     * object closes, mask0 decides which constructor builds the result.
     */
    override fun fromJson(reader: JsonReader): Settings {
        // These starting values are placeholders. A property whose key never appears keeps its
        // mask bit set, and the defaults constructor then ignores the placeholder and uses
        // Settings' own default.
        var isDocumentVerificationEnabled: Boolean? = false
        var isReferralEnabled: Boolean? = false
        var isSupportPhoneEnabled: Boolean? = false
        var isSupportEmailEnabled: Boolean? = false
        var isSupportFaqEnabled: Boolean? = false
        var isSupportChatEnabled: Boolean? = false
        var isTopupFlowEnabled: Boolean? = false
        var isEndRidePhotoRequired: Boolean? = false
        var historyPlaceholderImageLink: String? = null
        var supportImageLink: String? = null
        var termsLink: String? = null
        var faqLink: String? = null
        var policyLink: String? = null
        var referralHashtag: String? = null
        var paymentProvider: String? = null
        var showTermsCheckbox: Boolean? = false
        var deeplinkToApp: String? = null
        var scanToRideFlow: Boolean? = false
        var mapSideButtonsFlow: Boolean? = false
        var scanButtonBottom: Boolean? = false
        var documentUploadCount: Int? = null
        var documentVerificationProvider: String? = null
        var showSubscriptionInSidebar: Boolean? = false
        var isUserLocationMandatory: Boolean? = false
        var isSaveCardRequiredToEnterPromoCode: Boolean? = false
        var isUserEndLocationMandatory: Boolean? = false
        var marketingEmailsCheckboxEnabled: Boolean? = false
        var updateRequired: Boolean? = false
        var updateLink: String? = null
        var inAppGooglePayEnabled: Boolean? = false
        // Starts with all 32 bits set, meaning nothing seen yet. Bit i is cleared when the key at
        // options index i is read. Example: an object holding only terms_link (index 10) ends with
        // mask0 = -1 and ~0x400 = 0xFFFFFBFF.
        var mask0 = -1
        // Reading must start at an object; any other token makes the reader throw before anything
        // is assigned.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index into options, or -1 for a name not in the list. The -1
            // branch consumes that name itself.
            when (reader.selectName(options)) {
                0 -> {
                    // Required Boolean: a present key with JSON null throws through
                    // unexpectedNull, naming both the Kotlin property and the JSON key. An absent
                    // key does not throw here; it just leaves bit 0 set, so the default applies.
                    isDocumentVerificationEnabled = booleanAdapter.fromJson(reader)
                    if (isDocumentVerificationEnabled == null) {
                        throw Util.unexpectedNull(
                            "isDocumentVerificationEnabled",
                            "is_document_verification_enabled", reader
                        )
                    }

                    // Clearing the bit marks the key as seen. If the key repeats, the later value
                    // overwrites the earlier one and clearing again changes nothing.
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    isReferralEnabled = booleanAdapter.fromJson(reader)
                    if (isReferralEnabled == null) {
                        throw Util.unexpectedNull(
                            "isReferralEnabled", "is_referral_enabled",
                            reader
                        )
                    }

                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    isSupportPhoneEnabled = booleanAdapter.fromJson(reader)
                    if (isSupportPhoneEnabled == null) {
                        throw Util.unexpectedNull(
                            "isSupportPhoneEnabled",
                            "is_support_phone_enabled", reader
                        )
                    }

                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    isSupportEmailEnabled = booleanAdapter.fromJson(reader)
                    if (isSupportEmailEnabled == null) {
                        throw Util.unexpectedNull(
                            "isSupportEmailEnabled",
                            "is_support_email_enabled", reader
                        )
                    }

                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    isSupportFaqEnabled = booleanAdapter.fromJson(reader)
                    if (isSupportFaqEnabled == null) {
                        throw Util.unexpectedNull(
                            "isSupportFaqEnabled", "is_support_faq_enabled",
                            reader
                        )
                    }

                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    isSupportChatEnabled = booleanAdapter.fromJson(reader)
                    if (isSupportChatEnabled == null) {
                        throw Util.unexpectedNull(
                            "isSupportChatEnabled",
                            "is_support_chat_enabled", reader
                        )
                    }

                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    isTopupFlowEnabled = booleanAdapter.fromJson(reader)
                    if (isTopupFlowEnabled == null) {
                        throw Util.unexpectedNull(
                            "isTopupFlowEnabled", "is_topup_flow_enabled",
                            reader
                        )
                    }

                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    isEndRidePhotoRequired = booleanAdapter.fromJson(reader)
                    if (isEndRidePhotoRequired == null) {
                        throw Util.unexpectedNull(
                            "isEndRidePhotoRequired",
                            "is_end_ride_photo_required", reader
                        )
                    }

                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    // Required string: null is rejected just as for the Booleans, so a non-null
                    // value is guaranteed whenever bit 8 is cleared.
                    historyPlaceholderImageLink = stringAdapter.fromJson(reader)
                    if (historyPlaceholderImageLink == null) {
                        throw Util.unexpectedNull(
                            "historyPlaceholderImageLink",
                            "history_placeholder_image_link", reader
                        )
                    }

                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    supportImageLink = stringAdapter.fromJson(reader)
                    if (supportImageLink == null) {
                        throw Util.unexpectedNull(
                            "supportImageLink", "support_image_link",
                            reader
                        )
                    }

                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    // Optional string: the bit is cleared even when the value is JSON null. An
                    // explicit null therefore overrides Settings' default with null, while an
                    // absent key keeps the default.
                    termsLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    faqLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    policyLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    referralHashtag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    // payment_provider (index 14) is the third required string and follows the
                    // same null check as the image links.
                    paymentProvider = stringAdapter.fromJson(reader)
                    if (paymentProvider == null) {
                        throw Util.unexpectedNull(
                            "paymentProvider", "payment_provider",
                            reader
                        )
                    }

                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    showTermsCheckbox = booleanAdapter.fromJson(reader)
                    if (showTermsCheckbox == null) {
                        throw Util.unexpectedNull(
                            "showTermsCheckbox",
                            "show_terms_checkbox", reader
                        )
                    }

                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    // deeplink_to_app is optional like the other nullable strings, so its bit 16
                    // is cleared for null too.
                    deeplinkToApp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    scanToRideFlow = booleanAdapter.fromJson(reader)
                    if (scanToRideFlow == null) {
                        throw Util.unexpectedNull(
                            "scanToRideFlow",
                            "scan_to_ride_flow", reader
                        )
                    }

                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    mapSideButtonsFlow = booleanAdapter.fromJson(reader)
                    if (mapSideButtonsFlow == null) {
                        throw Util.unexpectedNull(
                            "mapSideButtonsFlow",
                            "map_side_buttons_flow", reader
                        )
                    }

                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    scanButtonBottom = booleanAdapter.fromJson(reader)
                    if (scanButtonBottom == null) {
                        throw Util.unexpectedNull(
                            "scanButtonBottom",
                            "scan_button_bottom", reader
                        )
                    }

                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    // Nullable Int: JSON null is stored as null and still clears bit 20.
                    documentUploadCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    // document_verification_provider is optional; null is kept and bit 21 is
                    // cleared.
                    documentVerificationProvider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    showSubscriptionInSidebar = booleanAdapter.fromJson(reader)
                    if (showSubscriptionInSidebar == null) {
                        throw Util.unexpectedNull(
                            "showSubscriptionInSidebar",
                            "show_subscription_in_sidebar", reader
                        )
                    }

                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    isUserLocationMandatory = booleanAdapter.fromJson(reader)
                    if (isUserLocationMandatory == null) {
                        throw Util.unexpectedNull(
                            "isUserLocationMandatory",
                            "is_user_location_mandatory", reader
                        )
                    }

                    mask0 = mask0 and 0x00800000.inv()
                }

                24 -> {
                    // The JSON key is_save_card_required_to_enter_code differs from the property
                    // name, so both must be kept in step when either changes.
                    isSaveCardRequiredToEnterPromoCode = booleanAdapter.fromJson(reader)
                    if (isSaveCardRequiredToEnterPromoCode == null) {
                        throw Util.unexpectedNull(
                            "isSaveCardRequiredToEnterPromoCode",
                            "is_save_card_required_to_enter_code", reader
                        )
                    }

                    mask0 = mask0 and 0x01000000.inv()
                }

                25 -> {
                    isUserEndLocationMandatory = booleanAdapter.fromJson(reader)
                    if (isUserEndLocationMandatory == null) {
                        throw Util.unexpectedNull(
                            "isUserEndLocationMandatory",
                            "is_user_end_location_mandatory", reader
                        )
                    }

                    mask0 = mask0 and 0x02000000.inv()
                }

                26 -> {
                    marketingEmailsCheckboxEnabled = booleanAdapter.fromJson(reader)
                    if (marketingEmailsCheckboxEnabled == null) {
                        throw Util.unexpectedNull(
                            "marketingEmailsCheckboxEnabled",
                            "marketing_emails_checkbox_enabled", reader
                        )
                    }

                    mask0 = mask0 and 0x04000000.inv()
                }

                27 -> {
                    updateRequired = booleanAdapter.fromJson(reader)
                    if (updateRequired == null) {
                        throw Util.unexpectedNull(
                            "updateRequired",
                            "update_required", reader
                        )
                    }

                    mask0 = mask0 and 0x08000000.inv()
                }

                28 -> {
                    // update_link is optional; an explicit null clears bit 28 and replaces any
                    // default.
                    updateLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    inAppGooglePayEnabled = booleanAdapter.fromJson(reader)
                    if (inAppGooglePayEnabled == null) {
                        throw Util.unexpectedNull(
                            "inAppGooglePayEnabled",
                            "in_app_google_pay_enabled", reader
                        )
                    }

                    // Bit 29 is the highest used. Bits 30 and 31 are never cleared, which is why
                    // the complete-object value is 0xc0000000 and not 0.
                    mask0 = mask0 and 0x20000000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value,
                    // including any nested arrays or objects, so the next hasNext sees the
                    // following key.
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace; the reader throws if the object is not properly closed.
        reader.endObject()

        // All 30 field bits cleared: every property was present, so the primary constructor can be used.
        if (mask0 == 0xc0000000.toInt()) {
            // The non-null casts cannot fail on this path: each required branch throws on null
            // before clearing its bit, and all bits are cleared. Optional properties are passed as
            // read, including nulls.
            @Suppress("UNCHECKED_CAST")
            return Settings(
                isDocumentVerificationEnabled = isDocumentVerificationEnabled as Boolean,
                isReferralEnabled = isReferralEnabled as Boolean,
                isSupportPhoneEnabled = isSupportPhoneEnabled as Boolean,
                isSupportEmailEnabled = isSupportEmailEnabled as Boolean,
                isSupportFaqEnabled = isSupportFaqEnabled as Boolean,
                isSupportChatEnabled = isSupportChatEnabled as Boolean,
                isTopupFlowEnabled = isTopupFlowEnabled as Boolean,
                isEndRidePhotoRequired = isEndRidePhotoRequired as Boolean,
                historyPlaceholderImageLink = historyPlaceholderImageLink as String,
                supportImageLink = supportImageLink as String,
                termsLink = termsLink,
                faqLink = faqLink,
                policyLink = policyLink,
                referralHashtag = referralHashtag,
                paymentProvider = paymentProvider as String,
                showTermsCheckbox = showTermsCheckbox as Boolean,
                deeplinkToApp = deeplinkToApp,
                scanToRideFlow = scanToRideFlow as Boolean,
                mapSideButtonsFlow = mapSideButtonsFlow as Boolean,
                scanButtonBottom = scanButtonBottom as Boolean,
                documentUploadCount = documentUploadCount,
                documentVerificationProvider = documentVerificationProvider,
                showSubscriptionInSidebar = showSubscriptionInSidebar as Boolean,
                isUserLocationMandatory = isUserLocationMandatory as Boolean,
                isSaveCardRequiredToEnterPromoCode = isSaveCardRequiredToEnterPromoCode as Boolean,
                isUserEndLocationMandatory = isUserEndLocationMandatory as Boolean,
                marketingEmailsCheckboxEnabled = marketingEmailsCheckboxEnabled as Boolean,
                updateRequired = updateRequired as Boolean,
                updateLink = updateLink,
                inAppGooglePayEnabled = inAppGooglePayEnabled as Boolean
            )
        } else {
            // Looks up Settings' constructor that takes all 30 properties plus an Int mask and a
            // marker parameter. The listed types must match the property order exactly: primitives
            // for non-null Booleans, String for strings, boxed Integer for the nullable count,
            // then the primitive mask. If Settings changes shape, this lookup throws
            // NoSuchMethodException. The result is stored in constructorRef so the lookup happens
            // once.
            val localConstructor: Constructor<Settings> = this.constructorRef ?: Settings::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Passes every local, placeholders included; reflection unboxes the Boolean objects
            // into the primitive slots. mask0 tells the constructor which arguments to replace
            // with defaults: a set bit means the key was absent. The trailing null fills the
            // marker slot. Exceptions thrown inside Settings' constructor arrive wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                isDocumentVerificationEnabled,
                isReferralEnabled,
                isSupportPhoneEnabled,
                isSupportEmailEnabled,
                isSupportFaqEnabled,
                isSupportChatEnabled,
                isTopupFlowEnabled,
                isEndRidePhotoRequired,
                historyPlaceholderImageLink,
                supportImageLink,
                termsLink,
                faqLink,
                policyLink,
                referralHashtag,
                paymentProvider,
                showTermsCheckbox,
                deeplinkToApp,
                scanToRideFlow,
                mapSideButtonsFlow,
                scanButtonBottom,
                documentUploadCount,
                documentVerificationProvider,
                showSubscriptionInSidebar,
                isUserLocationMandatory,
                isSaveCardRequiredToEnterPromoCode,
                isUserEndLocationMandatory,
                marketingEmailsCheckboxEnabled,
                updateRequired,
                updateLink,
                inAppGooglePayEnabled,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 30 properties under the same keys and in the same order as options, so a written
     * object read back clears every bit and takes the direct-constructor path. For null-valued
     * optional properties, the writer's serializeNulls setting decides whether a JSON null is
     * written or the pair is left out.
     */
    override fun toJson(writer: JsonWriter, value_: Settings?) {
        // A null value_ throws NullPointerException with this message. Callers that need to write
        // null must wrap the adapter with nullSafe().
        Objects.requireNonNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("is_document_verification_enabled")
        // The !! satisfies the compiler after the null check; later uses of value_ are smart-cast
        // to non-null.
        booleanAdapter.toJson(writer, value_!!.isDocumentVerificationEnabled)
        writer.name("is_referral_enabled")
        booleanAdapter.toJson(writer, value_.isReferralEnabled)
        writer.name("is_support_phone_enabled")
        booleanAdapter.toJson(writer, value_.isSupportPhoneEnabled)
        writer.name("is_support_email_enabled")
        booleanAdapter.toJson(writer, value_.isSupportEmailEnabled)
        writer.name("is_support_faq_enabled")
        booleanAdapter.toJson(writer, value_.isSupportFaqEnabled)
        writer.name("is_support_chat_enabled")
        booleanAdapter.toJson(writer, value_.isSupportChatEnabled)
        writer.name("is_topup_flow_enabled")
        booleanAdapter.toJson(writer, value_.isTopupFlowEnabled)
        writer.name("is_end_ride_photo_required")
        booleanAdapter.toJson(writer, value_.isEndRidePhotoRequired)
        writer.name("history_placeholder_image_link")
        // Required strings go through the non-null adapter, matching how fromJson insists on them.
        stringAdapter.toJson(writer, value_.historyPlaceholderImageLink)
        writer.name("support_image_link")
        stringAdapter.toJson(writer, value_.supportImageLink)
        writer.name("terms_link")
        // Optional strings use the nullable adapter so that null properties can be written.
        nullableStringAdapter.toJson(writer, value_.termsLink)
        writer.name("faq_link")
        nullableStringAdapter.toJson(writer, value_.faqLink)
        writer.name("policy_link")
        nullableStringAdapter.toJson(writer, value_.policyLink)
        writer.name("referral_hashtag")
        nullableStringAdapter.toJson(writer, value_.referralHashtag)
        writer.name("payment_provider")
        stringAdapter.toJson(writer, value_.paymentProvider)
        writer.name("show_terms_checkbox")
        booleanAdapter.toJson(writer, value_.showTermsCheckbox)
        writer.name("deeplink_to_app")
        nullableStringAdapter.toJson(writer, value_.deeplinkToApp)
        writer.name("scan_to_ride_flow")
        booleanAdapter.toJson(writer, value_.scanToRideFlow)
        writer.name("map_side_buttons_flow")
        booleanAdapter.toJson(writer, value_.mapSideButtonsFlow)
        writer.name("scan_button_bottom")
        booleanAdapter.toJson(writer, value_.scanButtonBottom)
        writer.name("document_upload_count")
        // The nullable count is written through the boxed Int adapter; null follows the writer's
        // null policy.
        nullableIntAdapter.toJson(writer, value_.documentUploadCount)
        writer.name("document_verification_provider")
        nullableStringAdapter.toJson(writer, value_.documentVerificationProvider)
        writer.name("show_subscription_in_sidebar")
        booleanAdapter.toJson(writer, value_.showSubscriptionInSidebar)
        writer.name("is_user_location_mandatory")
        booleanAdapter.toJson(writer, value_.isUserLocationMandatory)
        writer.name("is_save_card_required_to_enter_code")
        booleanAdapter.toJson(writer, value_.isSaveCardRequiredToEnterPromoCode)
        writer.name("is_user_end_location_mandatory")
        booleanAdapter.toJson(writer, value_.isUserEndLocationMandatory)
        writer.name("marketing_emails_checkbox_enabled")
        booleanAdapter.toJson(writer, value_.marketingEmailsCheckboxEnabled)
        writer.name("update_required")
        booleanAdapter.toJson(writer, value_.updateRequired)
        writer.name("update_link")
        nullableStringAdapter.toJson(writer, value_.updateLink)
        writer.name("in_app_google_pay_enabled")
        // The last key written matches the last entry in options (index 29), keeping writing and
        // reading aligned.
        booleanAdapter.toJson(writer, value_.inAppGooglePayEnabled)
        // Closes the object; the writer throws if the nesting does not match.
        writer.endObject()
    }
}

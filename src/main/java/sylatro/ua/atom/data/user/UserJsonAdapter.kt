/*
 * Converts between JSON objects and User values with Moshi, mapping the keys in options, in that
 * order, to User's constructor parameters. fromJson matches each key by index and decodes it with
 * one of the per-type adapters. It records in the bitmask mask0 which optional parameters
 * appeared, while the first twelve keys are required. When every optional key is present it calls
 * the User constructor directly; otherwise it calls, through reflection, the constructor that
 * takes the mask, and caches it in constructorRef. toJson writes all twenty-three keys back in the
 * same order.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each adapter field is resolved from the Moshi instance once, when this adapter is created, and
 * reused by every fromJson and toJson call.
 */
internal class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * A key's position here is the index selectName returns, the case in fromJson's when and the
     * User constructor parameter position, and from index 12 on also the bit cleared in mask0, so
     * inserting or reordering a key means changing all of these together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of( "email",
        "user_id",
        "email_confirmed",
        "is_verified",
        "language",
        "name",
        "phone",
        "referral_code",
        "balance_amount",
        "total_amount",
        "bonus_amount",
        "total_amount_unformatted",
        "left_verification_seconds",
        "share_url",
        "debt",
        "is_credit_card_saved",
        "is_document_verification_required",
        "show_document_verification_in_profile",
        "show_add_balance_bar",
        "fleets",
        "fleetsUpdatedTimestamp",
        "agree_marketing",
        "prevent_remove_payment_method")

    /**
     * One String adapter serves every non-null string key; fromJson turns a null it returns into
     * an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "emailConfirmed")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "totalAmountUnformatted")

    /**
     * The nullable adapters are requested for boxed types so that a JSON null decodes to a Kotlin
     * null instead of failing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "leftVerificationSeconds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "shareUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "debt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCreditCardSaved")

    /**
     * Types.newParameterizedType builds the List<Fleet> type, so Moshi picks an adapter that
     * decodes each element as a Fleet.
     */
    private val listOfFleetAdapter: JsonAdapter<List<Fleet>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Fleet::class.java), emptySet(), "fleets")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "fleetsUpdatedTimestamp")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String {
        // The capacity 26 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 4 for "User" and 1 for the closing parenthesis.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("User").append(')')
        }
    }

    /**
     * Reads one JSON object into a User: a key seen twice keeps its later value, an explicit null
     * for a non-null property throws at once, and an absent required key throws only after the
     * whole object has been read.
     */
    override fun fromJson(reader: JsonReader): User {
        // mask0 starts with all 32 bits set; each optional key at index 12 to 22 clears its own
        // bit, so a bit still set after the loop marks a parameter whose default must be used.
        var mask0 = -1
        var email: String? = null
        var userId: Int? = null
        var emailConfirmed: Boolean? = null
        var isVerified: Boolean? = null
        var language: String? = null
        var name: String? = null
        var phone: String? = null
        var referralCode: String? = null
        var balanceAmount: String? = null
        var totalAmount: String? = null
        var bonusAmount: String? = null
        var totalAmountUnformatted: Float? = null
        var leftVerificationSeconds: Float? = null
        var shareUrl: String? = null
        var debt: Int? = null
        var isCreditCardSaved: Boolean? = null
        // These primitives hold placeholders until their key is read; when the key is absent the
        // passed value is ignored because its mask bit stays set.
        var isDocumentVerificationRequired = false
        var showDocumentVerificationInProfile: Boolean? = null
        var showAddBalanceBar = false
        var fleets: List<Fleet>? = null
        var fleetsUpdatedTimestamp: Long = 0
        var agreeMarketing = false
        var preventRemovePaymentMethod = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader also moves past the unknown
                    // key's value, including any nested object or array.
                    reader.skipValue()
                }

                // For required keys only the value is stored; whether the key appeared at all is
                // checked after the loop through the still-null local, not through mask0.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                2 -> emailConfirmed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailConfirmed", "email_confirmed", reader)
                3 -> isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified", "is_verified", reader)
                4 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                6 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                7 -> referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode", "referral_code", reader)
                8 -> balanceAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceAmount", "balance_amount", reader)
                9 -> totalAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount", "total_amount", reader)
                10 -> bonusAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusAmount", "bonus_amount", reader)
                11 -> totalAmountUnformatted = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmountUnformatted", "total_amount_unformatted", reader)
                12 -> {
                    // A null from the nullable adapter is kept, and the bit is cleared anyway, so
                    // an explicit JSON null replaces the default while an absent key keeps it.
                    leftVerificationSeconds = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    shareUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    debt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    isCreditCardSaved = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    // Optional keys with non-null types, like this one, still reject an explicit
                    // null, and their bit is cleared only after a value was decoded.
                    isDocumentVerificationRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isDocumentVerificationRequired",
                            "is_document_verification_required",
                            reader
                        )
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    showDocumentVerificationInProfile = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    showAddBalanceBar = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showAddBalanceBar", "show_add_balance_bar", reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    // This bit is cleared only after a non-null list is stored, so fleets cannot
                    // be null whenever bit 19 is clear, which is what lets the direct-constructor
                    // path use fleets!!.
                    fleets = listOfFleetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fleets", "fleets", reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    fleetsUpdatedTimestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fleetsUpdatedTimestamp", "fleetsUpdatedTimestamp", reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    agreeMarketing = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("agreeMarketing", "agree_marketing", reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    preventRemovePaymentMethod = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "preventRemovePaymentMethod",
                            "prevent_remove_payment_method",
                            reader
                        )
                    mask0 = mask0 and 0x400000.inv()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is past this object whether User is
        // built or a missing-property error is thrown.
        reader.endObject()
        // -8384513 is -1 with bits 12 through 22 cleared (0x7FF000 is 8384512), so the direct
        // constructor runs only when all eleven optional keys appeared; for example, a missing
        // debt leaves bit 14 set, giving -8368129, which takes the reflective path.
        if (mask0 == -8384513) {
            // All parameters with non-null default values are present.
            @Suppress("UNCHECKED_CAST")
            return User(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                emailConfirmed = emailConfirmed ?: throw Util.missingProperty("emailConfirmed", "email_confirmed", reader),
                isVerified = isVerified ?: throw Util.missingProperty("isVerified", "is_verified", reader),
                language = language ?: throw Util.missingProperty("language", "language", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                referralCode = referralCode ?: throw Util.missingProperty("referralCode", "referral_code", reader),
                balanceAmount = balanceAmount ?: throw Util.missingProperty("balanceAmount", "balance_amount", reader),
                totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
                bonusAmount = bonusAmount ?: throw Util.missingProperty("bonusAmount", "bonus_amount", reader),
                totalAmountUnformatted = totalAmountUnformatted ?: throw Util.missingProperty("totalAmountUnformatted", "total_amount_unformatted", reader),
                leftVerificationSeconds = leftVerificationSeconds,
                shareUrl = shareUrl,
                debt = debt,
                isCreditCardSaved = isCreditCardSaved,
                isDocumentVerificationRequired = isDocumentVerificationRequired,
                showDocumentVerificationInProfile = showDocumentVerificationInProfile,
                showAddBalanceBar = showAddBalanceBar,
                fleets = fleets!!,
                fleetsUpdatedTimestamp = fleetsUpdatedTimestamp,
                agreeMarketing = agreeMarketing,
                preventRemovePaymentMethod = preventRemovePaymentMethod
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<User> = this.constructorRef ?:
                    User::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        String::class.java, String::class.java,
                        String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Float::class.javaPrimitiveType,
                        Float::class.javaObjectType, String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                        List::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the constructor found above so later calls skip
                        // getDeclaredConstructor; its parameter list is the twenty-three property
                        // types in options order, then an Int for the mask and the marker type,
                        // and must change whenever User's parameters do.
                        this.constructorRef = it
                    }
            // Arguments follow the same order; mask0 tells the constructor which optional
            // arguments to replace by their defaults, and null fills the marker slot, while
            // required values still pass through missingProperty before the constructor is
            // invoked.
            return localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                emailConfirmed ?: throw Util.missingProperty("emailConfirmed", "email_confirmed", reader),
                isVerified ?: throw Util.missingProperty("isVerified", "is_verified", reader),
                language ?: throw Util.missingProperty("language", "language", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                referralCode ?: throw Util.missingProperty("referralCode", "referral_code", reader),
                balanceAmount ?: throw Util.missingProperty("balanceAmount", "balance_amount", reader),
                totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
                bonusAmount ?: throw Util.missingProperty("bonusAmount", "bonus_amount", reader),
                totalAmountUnformatted ?: throw Util.missingProperty("totalAmountUnformatted", "total_amount_unformatted", reader),
                leftVerificationSeconds,
                shareUrl,
                debt,
                isCreditCardSaved,
                isDocumentVerificationRequired,
                showDocumentVerificationInProfile,
                showAddBalanceBar,
                fleets,
                fleetsUpdatedTimestamp,
                agreeMarketing,
                preventRemovePaymentMethod,
                mask0,
                null
            )
        }
    }

    /**
     * Emits all twenty-three keys in options order through the same adapters fromJson uses;
     * nullable properties go through the nullable adapters, which hand a null on to the writer.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("email_confirmed")
        booleanAdapter.toJson(writer, value.emailConfirmed)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("referral_code")
        stringAdapter.toJson(writer, value.referralCode)
        writer.name("balance_amount")
        stringAdapter.toJson(writer, value.balanceAmount)
        writer.name("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.name("bonus_amount")
        stringAdapter.toJson(writer, value.bonusAmount)
        writer.name("total_amount_unformatted")
        floatAdapter.toJson(writer, value.totalAmountUnformatted)
        writer.name("left_verification_seconds")
        nullableFloatAdapter.toJson(writer, value.leftVerificationSeconds)
        writer.name("share_url")
        nullableStringAdapter.toJson(writer, value.shareUrl)
        writer.name("debt")
        nullableIntAdapter.toJson(writer, value.debt)
        writer.name("is_credit_card_saved")
        nullableBooleanAdapter.toJson(writer, value.isCreditCardSaved)
        writer.name("is_document_verification_required")
        booleanAdapter.toJson(writer, value.isDocumentVerificationRequired)
        writer.name("show_document_verification_in_profile")
        nullableBooleanAdapter.toJson(writer, value.showDocumentVerificationInProfile)
        writer.name("show_add_balance_bar")
        booleanAdapter.toJson(writer, value.showAddBalanceBar)
        writer.name("fleets")
        listOfFleetAdapter.toJson(writer, value.fleets)
        writer.name("fleetsUpdatedTimestamp")
        longAdapter.toJson(writer, value.fleetsUpdatedTimestamp)
        writer.name("agree_marketing")
        booleanAdapter.toJson(writer, value.agreeMarketing)
        writer.name("prevent_remove_payment_method")
        booleanAdapter.toJson(writer, value.preventRemovePaymentMethod)
        // Each name call above is paired with exactly one value write, which JsonWriter requires
        // before the next name or endObject.
        writer.endObject()
    }
}

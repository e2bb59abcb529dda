/*
 * Converts ErrorResponse to and from a JSON object with eight snake_case keys for Moshi. fromJson
 * reads the keys in any order into locals, skips unknown ones, and clears one bit of a mask for
 * each key it reads. It then builds the object directly when all eight keys were present, or
 * through a cached reflective constructor that fills in the absent ones with their defaults.
 * toJson writes all eight keys in a fixed order.
 */
package sylatro.ua.atom.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * The position of each name here is the index selectName returns, and the branches and mask
     * bits in fromJson depend on it, so reordering this list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "status",
            "code",
            "message",
            "clear_phone_token_session",
            "action_open_wallet",
            "add_action_register",
            "action_document_verification_required",
            "user_location_outdated")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Shared by the five flag fields; fromJson turns a JSON null from it into an exception rather
     * than passing it on.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "clearAccountKitSession")

    override fun toString(): String =
            StringBuilder(35).append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
                    .toString()

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var status: String? = null
        var code: String? = null
        var message: String? = null
        // The flags start as false only so the locals have a value; on the default path their mask
        // bits stay set and the value passed for them is not used.
        var clearAccountKitSession: Boolean? = false
        var actionOpenWallet: Boolean? = false
        var addActionRegister: Boolean? = false
        var actionDocumentVerificationRequired: Boolean? = false
        var isUserLocationOutdated: Boolean? = false
        // Each set bit marks a constructor parameter that was not read and keeps its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options, so both the name and its whole value are
            // skipped and unknown keys never make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // Key i clears bit i; here that is bit 0, so a fresh mask of -1 (0xffffffff)
                    // becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null for a flag fails with a message naming both the property and the
                    // JSON key, while a missing key is not an error.
                    clearAccountKitSession = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clearAccountKitSession", "clear_phone_token_session", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    actionOpenWallet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionOpenWallet", "action_open_wallet", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    addActionRegister = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addActionRegister", "add_action_register", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    actionDocumentVerificationRequired = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actionDocumentVerificationRequired", "action_document_verification_required", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isUserLocationOutdated = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isUserLocationOutdated", "user_location_outdated", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits belong to parameters, so 0xffffff00 means every key was read; if
        // only status was absent the mask is 0xffffff01 and the else branch runs.
        return if (mask0 == 0xffffff00.toInt()) {
            ErrorResponse(
                    status,
                    code,
                    message,
                    clearAccountKitSession!!,
                    actionOpenWallet!!,
                    addActionRegister!!,
                    actionDocumentVerificationRequired!!,
                    isUserLocationOutdated!!
            )
        } else {
            // Finds, by reflection, the constructor Kotlin provides for default arguments: the
            // eight values followed by the mask and a marker parameter. The lookup is stored in
            // constructorRef and reused on later calls.
            val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?: ErrorResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Parameters whose mask bit is still set get ErrorResponse's declared defaults; the
            // final null fills the marker slot.
            localConstructor.newInstance(
                    status,
                    code,
                    message,
                    clearAccountKitSession,
                    actionOpenWallet,
                    addActionRegister,
                    actionDocumentVerificationRequired,
                    isUserLocationOutdated,
                    mask0,
                    null
            )

        }
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; two first calls
     * may each do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null
    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eight keys are written every time, under the same names options reads, so the output
        // of toJson parses back through fromJson.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("clear_phone_token_session")
        booleanAdapter.toJson(writer, value_.clearAccountKitSession)
        writer.name("action_open_wallet")
        booleanAdapter.toJson(writer, value_.actionOpenWallet)
        writer.name("add_action_register")
        booleanAdapter.toJson(writer, value_.addActionRegister)
        writer.name("action_document_verification_required")
        booleanAdapter.toJson(writer, value_.actionDocumentVerificationRequired)
        writer.name("user_location_outdated")
        booleanAdapter.toJson(writer, value_.isUserLocationOutdated)
        writer.endObject()
    }


}

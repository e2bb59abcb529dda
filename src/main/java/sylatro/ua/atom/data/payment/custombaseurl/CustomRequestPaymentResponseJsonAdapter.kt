/*
 * Converts CustomRequestPaymentResponse to and from JSON with Moshi, reading only the keys
 * message, payment_page_url and external_browser_flow. fromJson records in a bitmask which keys
 * appeared. If all three appeared it calls the primary constructor directly. Otherwise it
 * reflectively calls the Kotlin default-argument constructor, which gets the mask plus a marker,
 * so the class's own defaults fill absent properties. That constructor is looked up once and
 * cached in a volatile field shared by all calls. toJson always emits all three keys in a fixed
 * order.
 */
package sylatro.ua.atom.data.payment.custombaseurl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CustomRequestPaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomRequestPaymentResponse>() {
    /**
     * Key order fixes the indices 0, 1 and 2 that the when branches in fromJson rely on, so
     * reordering these names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "payment_page_url",
        "external_browser_flow")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * A JSON null for external_browser_flow reaches this adapter as null and is turned into an
     * unexpectedNull error in fromJson, since the property is non-nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "externalBrowserFlow")

    /**
     * Volatile so a constructor cached on one thread is visible to others; two threads racing here
     * just both perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CustomRequestPaymentResponse>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("CustomRequestPaymentResponse").append(')') }

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun fromJson(reader: JsonReader): CustomRequestPaymentResponse {
        // The initial false is only a placeholder: when the key is absent its mask bit stays set
        // and the default constructor substitutes the class default.
        var externalBrowserFlow: Boolean? = false
        // Each cleared bit marks a property read from JSON; -8 means all three were present
        var _mask0 = -1

        reader.beginObject()
        var message: String? = null
        var paymentPageUrl: String? = null
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped together with their value, so extra
            // server fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (1.inv())
                }
                1 -> {
                    paymentPageUrl = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (2.inv())
                }
                2 -> {
                    externalBrowserFlow = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("externalBrowserFlow", "external_browser_flow", reader)
                    _mask0 = _mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // Example: JSON with only "message" gives -1 and ~1 = -2, which is not -8, so construction
        // goes through the reflective branch.
        if (_mask0 == -8) {
            return CustomRequestPaymentResponse(
                message,
                paymentPageUrl,
                externalBrowserFlow!!
            )
        } else {
            val localConstructor = constructorRef ?:
                CustomRequestPaymentResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                    it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter; the mask tells the
            // constructor which arguments to replace with defaults.
            return localConstructor.newInstance(
                message,
                paymentPageUrl,
                externalBrowserFlow,
                _mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected here rather than written as JSON null; callers needing that must
     * use the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CustomRequestPaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("payment_page_url")
        nullableStringAdapter.toJson(writer, value_.paymentPageUrl)
        writer.name("external_browser_flow")
        booleanAdapter.toJson(writer, value_.externalBrowserFlow)
        writer.endObject()
    }
}

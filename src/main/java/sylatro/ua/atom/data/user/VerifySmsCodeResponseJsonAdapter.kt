/*
 * Converts VerifySmsCodeResponse to and from JSON with Moshi, reading phone_token and skipping any
 * other key. Because phone_token is nullable, a JSON null is accepted. A bit mask records whether
 * the key appeared at all and picks either the plain constructor or a cached reflected
 * default-argument constructor.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VerifySmsCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifySmsCodeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phone_token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phoneToken")

    @Volatile
    private var constructorRef: Constructor<VerifySmsCodeResponse>? = null

    override fun fromJson(reader: JsonReader): VerifySmsCodeResponse {
        var phoneToken: String? = null
        // Bit 0 stays set until phone_token is read, marking the property as left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"phone_token":null} clears bit 0 to give 0xfffffffe and takes the plain
        // constructor with null. An empty object {} leaves the mask at -1 and takes the default
        // path.
        if (mask0 == 0xfffffffe.toInt()) {
            return VerifySmsCodeResponse(
                phoneToken = phoneToken
            )
        } else {
            // Looked up once and kept in the volatile field; concurrent first calls may each
            // repeat the same lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VerifySmsCodeResponse> = this.constructorRef ?:
            VerifySmsCodeResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                phoneToken,
                mask0,
                null
            )
        }
    }

    /**
     * A null response object throws, while a null phoneToken inside it is passed to the writer's
     * own null handling.
     */
    override fun toJson(writer: JsonWriter, value: VerifySmsCodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_token")
        nullableStringAdapter.toJson(writer, value.phoneToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VerifySmsCodeResponse").append(')')
    }
}

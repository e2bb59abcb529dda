/*
 * Maps RequestSmsResponse to and from JSON with "left_seconds" and "phone_token". fromJson tracks
 * which names it has seen in a bit mask. When both appear it calls the normal constructor;
 * otherwise it calls Kotlin's default-argument constructor through reflection, so absent fields
 * get their declared defaults. The reflected constructor is cached in constructorRef.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestSmsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestSmsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("left_seconds", "phone_token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "leftSeconds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phoneToken")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RequestSmsResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RequestSmsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestSmsResponse {
        var leftSeconds: Int? = 0
        var phoneToken: String? = null
        // Starts with every bit set. Bit 0 stands for leftSeconds and bit 1 for phoneToken, and
        // each bit is cleared once its name is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for left_seconds throws, since the property is a non-null Int.
                    leftSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftSeconds",
                            "left_seconds", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    phoneToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both names are read, -1 has bits 0 and 1 cleared, which gives 0xfffffffc.
        return if (mask0 == 0xfffffffc.toInt()) {
            RequestSmsResponse(
                leftSeconds = leftSeconds!!,
                phoneToken = phoneToken
            )
        } else {
            // With only "left_seconds" present the mask is 0xfffffffe. Bit 1 is still set, which
            // tells the constructor to use the default null for phoneToken. The trailing null
            // fills the marker parameter.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RequestSmsResponse> =
                constructorRef ?:
                RequestSmsResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            localConstructor.newInstance(
                leftSeconds,
                phoneToken,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestSmsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("left_seconds")
        intAdapter.toJson(writer, value_.leftSeconds)
        writer.name("phone_token")
        nullableStringAdapter.toJson(writer, value_.phoneToken)
        writer.endObject()
    }

}

/*
 * Maps PromoCodeResponse to and from a JSON object with one required message key. fromJson skips
 * unknown keys and keeps the last message it reads. It throws on an explicit null while reading
 * and on a missing message after the object closes. toJson writes the message alone.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromoCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * A non-null string adapter, so a JSON null message does not pass silently.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PromoCodeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PromoCodeResponse {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null here throws immediately, so {"message":null} fails even though the
                    // key is present.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                else -> {}
            }
        }
        reader.endObject()
        // Reached with message still null only when no message key appeared, as in {}, which makes
        // missingProperty throw.
        return PromoCodeResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * A null PromoCodeResponse is rejected outright; wrap the adapter with nullSafe() to allow
     * null values.
     */
    override fun toJson(writer: JsonWriter, value_: PromoCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

/*
 * Converts a RefreshTokenResponse to and from a JSON object that holds one "token" string.
 * fromJson walks the object's names, keeps the value for "token", skips every other name with its
 * value, and throws if the token is null or absent. toJson writes the single field back under the
 * same name.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RefreshTokenResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RefreshTokenResponse {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, and if "token" appears twice the later value
                // wins.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RefreshTokenResponse(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenResponse?) {
        // Null instances are rejected, so a caller that needs null support must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

}

/*
 * Reads and writes LoadApp as a JSON object with one required status string. fromJson scans the
 * keys, keeps the last status it sees and skips the others. It fails if status is null or absent.
 * toJson writes the single key.
 */
package sylatro.ua.atom.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoadAppJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoadApp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "status"
    )

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("LoadApp").append(')')
        }

    override fun fromJson(reader: JsonReader): LoadApp {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, and the error names both the Kotlin
                    // property and the JSON key.
                    status =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after the whole object is consumed, so an object such as {} fails
        // here rather than inside the loop.
        return LoadApp(
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoadApp?) {
        // Nulls are refused at the top level, so callers that need nulls wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

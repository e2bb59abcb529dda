/*
 * Converts Page to and from JSON with Moshi, handling only the has_next key and skipping every
 * other key. Because Page has no default value, has_next must be present and non-null. An explicit
 * null and a missing key fail with different errors.
 */
package sylatro.ua.atom.data.ridehistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Page>() {
    private val options: JsonReader.Options = JsonReader.Options.of("has_next")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasNext")

    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Page").append(')') }

    override fun fromJson(reader: JsonReader): Page {
        reader.beginObject()
        // Null here means has_next has not been seen yet. That lets the end of fromJson
        // distinguish an absent key from one that was read.
        var hasNext: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once as unexpectedNull, while an absent key
                    // falls through to missingProperty below.
                    hasNext = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasNext", "has_next", reader)
                }
            }
        }
        reader.endObject()
        return Page(
            hasNext ?: throw Util.missingProperty("hasNext", "has_next", reader)
        )
    }

    /**
     * Writing a null Page throws; wrap the adapter with nullSafe() to emit JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: Page?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_next")
        booleanAdapter.toJson(writer, value_.hasNext)
        writer.endObject()
    }
}

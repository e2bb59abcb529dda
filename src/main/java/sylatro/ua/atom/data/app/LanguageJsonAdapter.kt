/*
 * Reads and writes Language as a JSON object with two optional strings, code and name. fromJson
 * matches keys through options, skips any other key and leaves a missing or null field as null.
 * toJson writes both keys in the same order.
 */
package sylatro.ua.atom.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Language>() {

    /**
     * Index 0 is code and index 1 is name, matching the branches in fromJson, so reordering these
     * strings would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("Language").append(')')
        }

    override fun fromJson(reader: JsonReader): Language {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its whole value, so a nested object
                    // or array under that key cannot leave the reader out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Language(code = code, name = name)
    }

    override fun toJson(writer: JsonWriter, value_: Language?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}

/*
 * Converts DailyUsage to and from JSON objects with the keys "localization_key" and "value",
 * sharing one String adapter between both fields. Reading walks the object's keys, keeps each
 * field in a nullable local and skips unknown keys. DailyUsage is built only after the object
 * ends, and reading fails if either key never appeared. Writing emits both keys in a fixed order
 * and rejects a null DailyUsage.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyUsageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyUsage>() {
    /**
     * selectName maps "localization_key" to 0, "value" to 1 and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("localization_key",
        "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "localizationKey")

    /**
     * A capacity of 32 fits "GeneratedJsonAdapter(DailyUsage)" exactly: 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DailyUsage").append(')')
    }

    override fun fromJson(reader: JsonReader): DailyUsage {
        var localizationKey: String? = null
        var value__: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present with a JSON null fails at once. A repeated key overwrites
                // the earlier value.
                0 -> localizationKey = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("localizationKey", "localization_key",
                        reader)
                1 -> value__ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been consumed.
        return DailyUsage(
            localizationKey = localizationKey ?:
                    throw Util.missingProperty("localizationKey", "localization_key", reader),
            value = value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyUsage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localization_key")
        this.stringAdapter.toJson(writer, value_.localizationKey)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}

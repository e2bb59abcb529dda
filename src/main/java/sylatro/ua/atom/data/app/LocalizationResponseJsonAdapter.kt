/*
 * Reads and writes LocalizationResponse, where date_updated is required and the localization map
 * is optional. fromJson records in mask whether localization was read. If it was, fromJson calls
 * the primary constructor directly. If not, it calls Kotlin's default-argument constructor through
 * reflection so that the class's empty-map default applies. toJson writes both keys.
 */
package sylatro.ua.atom.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class LocalizationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalizationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date_updated", "localization")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "dateUpdated"
    )
    /**
     * Resolved from the parameterized type Map<String, String>, because a class object on its own
     * carries no type arguments.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(kotlin.collections.Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "localization"
    )

    @Volatile
    private var constructorRef: Constructor<LocalizationResponse>? = null

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("LocalizationResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): LocalizationResponse {
        var dateUpdated: String? = null
        var localization: Map<String, String>? = null
        reader.beginObject()
        // Bit 1 is cleared once "localization" is read; otherwise its default is used
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateUpdated =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("dateUpdated", "date_updated",
                            reader)
                }
                1 -> {
                    localization = mapOfStringStringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("localization", "localization", reader)
                    // Worked value: -1 has all bits set, and masking it with 0xfffffffd clears
                    // only bit 1, which gives 0xfffffffd, the value checked after the loop.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The two are equal only when localization was read, so the cast is applied to a map the
        // loop has already checked is non-null.
        if (mask == 0xfffffffd.toInt()) {
            return LocalizationResponse(
                dateUpdated = dateUpdated ?: throw missingProperty("dateUpdated", "date_updated", reader),
                localization = localization as Map<String, String>
            )
        } else {
            // The signature matches Kotlin's default-argument constructor: the two properties, an
            // Int mask of the arguments to default, and a marker parameter passed as null.
            val localConstructor: Constructor<LocalizationResponse> = this.constructorRef ?:
                LocalizationResponse::class.java.getDeclaredConstructor(kotlin.String::class.java,
                kotlin.collections.Map::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // With mask still -1, bit 1 is set, so localization, which is null here, is replaced
            // by the declared default mapOf().
            return localConstructor.newInstance(
                dateUpdated ?: throw missingProperty("dateUpdated", "date_updated", reader),
                localization,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocalizationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_updated")
        stringAdapter.toJson(writer, value_.dateUpdated)
        writer.name("localization")
        mapOfStringStringAdapter.toJson(writer, value_.localization)
        writer.endObject()
    }
}

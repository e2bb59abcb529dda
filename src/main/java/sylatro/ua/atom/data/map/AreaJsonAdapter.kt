/*
 * Converts Area to and from JSON with Moshi. fromJson walks the object once, matches keys against
 * options by index and hands each value to the nested-list adapter or the string adapter, then
 * builds the Area. toJson writes both fields in a fixed order. Both delegate adapters are resolved
 * once, at construction, and reused for every call.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AreaJsonAdapter(moshi: Moshi) : JsonAdapter<Area>() {
    /**
     * Index order matters here: selectName returns 0 for coordinates and 1 for type, and the when
     * in fromJson relies on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "type")
    /**
     * Resolves an adapter for List<List<List<Double>>>, using the boxed Double type because list
     * elements must be objects.
     */
    private val listOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    Types.newParameterizedType(
                        List::class.java,
                        Double::class.javaObjectType
                    )
                )
            ),
            emptySet(), "coordinates"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String {
        return StringBuilder(26)
            .append("GeneratedJsonAdapter(").append("Area").append(')')
            .toString()
    }

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. A key that is present
     * with JSON null throws unexpectedNull. A key still absent after endObject throws
     * missingProperty, so {"type":"Polygon"} fails on coordinates.
     */
    override fun fromJson(reader: JsonReader): Area? {
        var coordinates: List<List<List<Double>>>? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coordinates =
                    listOfListOfListOfDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "coordinates", "coordinates", reader
                        )
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                -1 -> {
                    // An unknown key is consumed, name and then value, so the reader stays aligned
                    // for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Area(
            coordinates = coordinates ?: throw Util.missingProperty(
                "coordinates", "coordinates", reader
            ),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null value is rejected, so callers needing nulls must wrap the adapter with nullSafe().
     * The output always lists coordinates before type, whatever the input order was.
     */
    override fun toJson(writer: JsonWriter, value_: Area?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("coordinates")
        listOfListOfListOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}

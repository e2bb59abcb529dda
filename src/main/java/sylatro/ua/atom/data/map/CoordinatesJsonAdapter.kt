/*
 * Reads and writes Coordinates as a JSON object with longitude and latitude keys, both decoded
 * through one shared Double adapter. Reading fills nullable locals, skips unknown keys and builds
 * the object only once the whole JSON object is consumed.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class CoordinatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coordinates>() {

    private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "longitude")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Coordinates").append(')')
    }

    override fun fromJson(reader: JsonReader): Coordinates {
        var longitude: Double? = null
        var latitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the key order in options, so 0 is longitude and 1 is latitude,
            // while -1 marks an unrecognised key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull at once, while an absent key is
                // caught only after endObject through missingProperty; a repeated key keeps its
                // last value.
                0 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
                    "longitude", reader)
                1 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
                    "latitude", reader)
            }
        }
        reader.endObject()
        return Coordinates(
            longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
            latitude = latitude ?: throw missingProperty("latitude", "latitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Coordinates?) {
        // Null is rejected rather than written as JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.endObject()
    }
}

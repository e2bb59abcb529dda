/*
 * Reads and writes ZoneBadge as a JSON object with an optional title and a required coordinates
 * object, using a string adapter and a Coordinates adapter. fromJson records in a bit mask whether
 * title appeared. If it did, fromJson calls the constructor directly. Otherwise it calls the
 * Kotlin defaults constructor by reflection, so title gets its declared default of null. toJson
 * always writes both keys.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZoneBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneBadge>() {

    private val options = JsonReader.Options.of(
        "title",
        "coordinates"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "title"
    )
    private val coordinatesAdapter = moshi.adapter<Coordinates>(
        Coordinates::class.java, emptySet(), "coordinates"
    )

    @Volatile
    private var constructorRef: Constructor<ZoneBadge>? = null

    override fun fromJson(reader: JsonReader): ZoneBadge {
        var title: String? = null
        var coordinates: Coordinates? = null
        // Bit 0 stands for title; -1 with bit 0 cleared is -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null for coordinates throws unexpectedNull here; an absent key throws
                    // missingProperty only after the object is closed.
                    coordinates = coordinatesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coordinates",
                            "coordinates", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            ZoneBadge(title, coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader))
        } else {
            // For {"coordinates":{…}} the mask stays -1, so this path runs and the constructor is
            // cached in constructorRef for later calls.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ZoneBadge::class.java.getDeclaredConstructor(
                String::class.java,
                Coordinates::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                title,
                coordinates ?: throw  Util.missingProperty("coordinates", "coordinates", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZoneBadge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("title")
            nullableStringAdapter.toJson(writer, value_.title)
            name("coordinates")
            coordinatesAdapter.toJson(writer, value_.coordinates)
        }
        writer.endObject()
    }

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(ZoneBadge)".
     */
    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("ZoneBadge")
            append(')')
        }
    }
}

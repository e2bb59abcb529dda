/*
 * Converts SpeedLimitZone to and from a JSON object with the keys area, color, priority,
 * vehicle_types and speed, passing each value to a nested Moshi adapter built once in the
 * constructor. fromJson accepts keys in any order, skips unknown ones, and records in a bit mask
 * whether priority and speed appeared. When both appeared it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor by reflection, so the omitted values take
 * their declared defaults. toJson always writes all five keys in this order.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpeedLimitZoneJsonAdapter(moshi: Moshi) : JsonAdapter<SpeedLimitZone>() {

    /**
     * selectName returns a key's position in this list, so this order must match the branches of
     * the when in fromJson.
     */
    private val options = JsonReader.Options.of(
        "area",
        "color",
        "priority",
        "vehicle_types",
        "speed"
    )
    private val areaAdapter = moshi.adapter<Area>(
        Area::class.java, emptySet(), "area")
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "color")
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "priority")
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(
        List::class.java, String::class.java
    ), emptySet(), "vehicleTypes")

    /**
     * Caches the defaults-constructor lookup; concurrent first calls may each look it up and store
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SpeedLimitZone>? = null

    override fun fromJson(reader: JsonReader): SpeedLimitZone {
        var area: Area? = null
        var color: String? = null
        var priority = 0
        var vehicleTypes: List<String>? = null
        var speed: String? = null
        // Bit flags of the properties that were present (cleared bit = read from JSON)
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for area or vehicle_types fails at once with unexpectedNull, while
                // color and speed accept null.
                0 -> area = areaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("area",
                        "area", reader)
                1 -> color = nullableStringAdapter.fromJson(reader)
                2 -> {
                    priority = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priority",
                            "priority", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> vehicleTypes = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vehicleTypes",
                        "vehicle_types", reader)
                4 -> {
                    speed = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // For a key not in options, both the name and its whole value must be skipped,
                    // so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bit 2 (4) and bit 4 (16) from -1 gives -1 - 4 - 16 = -21, so this branch runs
        // only when both priority and speed were in the JSON.
        if (mask0 == -21) {
            return SpeedLimitZone(
                area ?: throw Util.missingProperty("area", "area", reader),
                color,
                priority,
                vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                speed
            )
        } else {
            // The defaults constructor takes the five values, the mask and a marker argument; set
            // bits in the mask select parameters to replace by defaults. A missing area or
            // vehicle_types still throws missingProperty.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: SpeedLimitZone::class.java.getDeclaredConstructor(
                Area::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                area ?: throw Util.missingProperty("area", "area", reader),
                color,
                priority,
                vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                speed,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected instead of written; wrap the adapter with nullSafe() to allow
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value_: SpeedLimitZone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("area")
            areaAdapter.toJson(writer, value_.area)
            name("color")
            nullableStringAdapter.toJson(writer, value_.color)
            name("priority")
            intAdapter.toJson(writer, value_.priority)
            name("vehicle_types")
            listOfStringAdapter.toJson(writer, value_.vehicleTypes)
            name("speed")
            nullableStringAdapter.toJson(writer, value_.speed)
        }
        writer.endObject()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(SpeedLimitZone)".
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("SpeedLimitZone")
            append(')')
        }
    }
}

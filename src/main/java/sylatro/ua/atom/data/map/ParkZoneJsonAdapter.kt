/*
 * Reads and writes ParkZone as a JSON object through Moshi, using one delegate adapter per field
 * type that Moshi resolves when this adapter is built. While reading, fromJson tracks in a bit
 * mask whether priority and badge, the parameters that have defaults, appeared in the input. If
 * both appeared it calls the primary constructor; otherwise it calls the reflective defaults
 * constructor with the mask, and that constructor is cached in constructorRef. Serialization emits
 * area, color, priority, vehicle_types and badge in that order.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParkZoneJsonAdapter(moshi: Moshi) : JsonAdapter<ParkZone>() {

    /**
     * selectName returns positions in this list, and the when branches in fromJson rely on this
     * order, with 4 meaning badge.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("area", "color", "priority",
        "vehicle_types", "badge")

    private val areaAdapter: JsonAdapter<Area> = moshi.adapter(Area::class.java, emptySet(), "area")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "color")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "priority")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "vehicleTypes")

    private val nullableZoneBadgeAdapter: JsonAdapter<ZoneBadge?> = moshi.adapter(ZoneBadge::class.java,
        emptySet(), "badge")

    @Volatile
    private var constructorRef: Constructor<ParkZone>? = null

    /**
     * 30 is the built length: a 21-character prefix, the 8-character name and the closing bracket.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ParkZone").append(')') }

    override fun fromJson(reader: JsonReader): ParkZone {
        reader.beginObject()

        // Each parameter owns the bit at its position; a bit still set at the end makes the
        // defaults constructor apply that parameter's default.
        var mask = -1
        var area: Area? = null
        var color: String? = null
        var priority = 0
        var vehicleTypes: List<String>? = null
        var badge: ZoneBadge? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once, since area cannot be null; a key that never
                // appears is reported after endObject.
                0 -> area = areaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("area", "area", reader)
                // Color has no mask bit, so when it is absent it simply stays null and is passed
                // through as null.
                1 -> color = nullableStringAdapter.fromJson(reader)
                2 -> {
                    priority = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priority", "priority", reader)
                    mask = mask and 4.inv()
                }
                3 -> vehicleTypes = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vehicleTypes", "vehicle_types", reader)
                4 -> {
                    badge = nullableZoneBadgeAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -21 is -1 minus 4 minus 16, the state after both priority and badge were read.
        if (mask == -21) {
            return ParkZone(
                area = area ?: throw Util.missingProperty("area", "area", reader),
                color = color,
                priority = priority,
                vehicleTypes = vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                badge = badge
            )
        } else {
            // Example: input with only area and vehicle_types gives mask -1, so bits 4 and 0x10
            // stay set and the constructor fills in priority 1 and a null badge.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: ParkZone::class.java.getDeclaredConstructor(Area::class.java, String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, ZoneBadge::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The placeholder priority 0 is ignored when its bit is set; the final null fills the
            // constructor-marker slot.
            return localConstructor.newInstance(
                area ?: throw Util.missingProperty("area", "area", reader),
                color,
                priority,
                vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                badge,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParkZone?) {
        // A null value throws; wrapping the adapter with nullSafe() handles null before it reaches
        // this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("area")
        areaAdapter.toJson(writer, value_.area)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("vehicle_types")
        listOfStringAdapter.toJson(writer, value_.vehicleTypes)
        writer.name("badge")
        nullableZoneBadgeAdapter.toJson(writer, value_.badge)
        writer.endObject()
    }
}

/*
 * Converts BonusZone objects to and from JSON objects with the keys area, color, priority,
 * vehicle_types and bonus, handing each value to a Moshi adapter fetched once at construction.
 * Reading collects the fields into locals while a bit mask records which defaulted parameters
 * appeared. It then calls the constructor directly, or calls the defaults constructor found by
 * reflection and cached in constructorRef. Writing emits all five keys in a fixed order.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class BonusZoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusZone>() {

    /**
     * Key order here fixes the indices that selectName returns and that the when branches in
     * fromJson match, so both must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("area", "color", "priority", "vehicle_types", "bonus")

    private val areaAdapter: JsonAdapter<Area> = moshi.adapter(Area::class.java, emptySet(),
        "area")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priority")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "vehicleTypes")

    /**
     * Cached after the first reflective lookup, so later reads that lack a defaulted field skip
     * getDeclaredConstructor; volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BonusZone>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BonusZone").append(')')
    }

    override fun fromJson(reader: JsonReader): BonusZone {
        var area: Area? = null
        var color: String? = null
        // The 0 is only a placeholder; when priority is absent, the mask sends construction down
        // the defaults path, where BonusZone's declared default applies instead.
        var priority: Int? = 0
        var vehicleTypes: List<String>? = null
        var bonus: String? = null
        // All bits start set; bit 2 is cleared when priority is read and bit 4 when bonus is read,
        // matching those parameters' positions in the constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped whole, its name and its entire value nested or
                    // not, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> area = areaAdapter.fromJson(reader) ?: throw unexpectedNull("area", "area",
                    reader)
                1 -> color = nullableStringAdapter.fromJson(reader)
                2 -> {
                    priority = intAdapter.fromJson(reader) ?: throw unexpectedNull("priority",
                        "priority", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> vehicleTypes = listOfStringAdapter.fromJson(reader) ?:
                throw unexpectedNull("vehicleTypes", "vehicle_types", reader)
                4 -> {
                    bonus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // With both bits cleared, -1 and 0xfffffffb and 0xffffffef give 0xffffffeb, so no default
        // is needed and the plain constructor runs; a repeated key just overwrites the earlier
        // value.
        if (mask0 == 0xffffffeb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BonusZone(
                area = area ?: throw missingProperty("area", "area", reader),
                color = color,
                priority = priority!!,
                vehicleTypes = vehicleTypes ?: throw missingProperty("vehicleTypes", "vehicle_types",
                    reader),
                bonus = bonus
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BonusZone> = this.constructorRef ?:
            BonusZone::class.java.getDeclaredConstructor(Area::class.java, String::class.java,
                Int::class.javaPrimitiveType, List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The passed mask tells this constructor which arguments to replace with defaults, so
            // a missing priority or bonus gets BonusZone's declared value; the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                area ?: throw missingProperty("area", "area", reader),
                color,
                priority,
                vehicleTypes ?: throw missingProperty("vehicleTypes", "vehicle_types", reader),
                bonus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BonusZone?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null; callers needing that wrap this
            // adapter with nullSafe().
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
        writer.name("bonus")
        nullableStringAdapter.toJson(writer, value_.bonus)
        writer.endObject()
    }
}

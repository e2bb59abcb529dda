/*
 * Reads and writes ReservedVehicleResponse as a JSON object with the keys "scooter" and "addons",
 * passing each value to a Moshi adapter built once per adapter instance. fromJson records in a
 * bitmask which keys it saw. When either key is missing, it builds the object through Kotlin's
 * synthetic defaults constructor so the declared defaults fill the gaps. That constructor is found
 * by reflection the first time it is needed and then cached in constructorRef.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReservedVehicleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservedVehicleResponse>() {
    /**
     * The order of the names sets the indexes that selectName returns: 0 for "scooter" and 1 for
     * "addons".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scooter", "addons")

    private val nullableVehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java,
            emptySet(), "vehicle")

    private val listOfAddonAdapter: JsonAdapter<List<Addon>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java),
            emptySet(), "addons")

    @Volatile
    private var constructorRef: Constructor<ReservedVehicleResponse>? = null

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ReservedVehicleResponse").append(')') }
    }

    override fun fromJson(reader: JsonReader): ReservedVehicleResponse {
        var vehicle: Vehicle? = null
        var addons: List<Addon>? = null
        // A set bit means "use the default" for that parameter; every bit starts set, and reading
        // a key clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vehicle = nullableVehicleAdapter.fromJson(reader)
                    // An explicit JSON null is kept and still counts as present.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null for addons throws instead of falling back to the empty list.
                    addons = listOfAddonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addons",
                            "addons", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor, otherwise the defaults constructor.
        return if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST") ReservedVehicleResponse(
                vehicle = vehicle,
                addons = addons as List<Addon>
            )
        } else {
            val localConstructor: Constructor<ReservedVehicleResponse> = this.constructorRef ?:
                    ReservedVehicleResponse::class.java.getDeclaredConstructor(Vehicle::class.java,
                    MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            localConstructor.newInstance(
                vehicle,
                addons,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReservedVehicleResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scooter")
        nullableVehicleAdapter.toJson(writer, value.vehicle)
        writer.name("addons")
        listOfAddonAdapter.toJson(writer, value.addons)
        writer.endObject()
    }
}

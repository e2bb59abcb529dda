/*
 * Reads and writes RideResponse as a JSON object with four snake_case keys, passing each value to
 * its own Moshi adapter. fromJson clears one mask bit for each key it reads. If any of the four
 * keys is missing, it builds the result through Kotlin's synthetic defaults constructor, so the
 * data class defaults apply; that constructor is found by reflection once and cached. toJson
 * always writes all four keys in a fixed order.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RideResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RideResponse>() {
    /**
     * The position of each name here is the branch number that selectName returns below, so
     * reordering the names would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicles",
            "action_insufficient_funds", "addons", "max_allowed_vehicles_per_user")

    private val listOfVehicleAdapter: JsonAdapter<List<Vehicle>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Vehicle::class.java),
            emptySet(), "vehicles")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "actionInsufficientFunds")

    private val listOfAddonAdapter: JsonAdapter<List<Addon>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java),
            emptySet(), "addons")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "maxRides")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others; calls that race on
     * first use may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RideResponse>? = null

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("RideResponse").append(')') }
    }

    override fun fromJson(reader: JsonReader): RideResponse {
        var vehicles: List<Vehicle>? = null
        // These are non-null placeholders because they are unboxed into primitive parameters of
        // the defaults constructor, which needs a value even when the mask says to ignore it.
        var actionInsufficientFunds: Boolean? = false
        var addons: List<Addon>? = null
        // The placeholder 0 is not the default; when the key is missing, bit 3 stays set and the
        // constructor substitutes 1.
        var maxRides: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vehicles = listOfVehicleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicles",
                            "vehicles", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null for any of the four keys throws rather than falling back to that
                    // field's default.
                    actionInsufficientFunds = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("actionInsufficientFunds",
                            "action_insufficient_funds", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    addons = listOfAddonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addons",
                            "addons", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    maxRides = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("maxRides", "max_allowed_vehicles_per_user",
                            reader)
                    // Bits 0 to 3 map to vehicles, actionInsufficientFunds, addons and maxRides,
                    // in constructor order.
                    mask0 = mask0 and 8.inv()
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
        return if (mask0 == -16) {
            @Suppress("UNCHECKED_CAST") RideResponse(
                vehicles = vehicles as List<Vehicle>,
                actionInsufficientFunds = actionInsufficientFunds!!,
                addons = addons as List<Addon>,
                maxRides = maxRides!!
            )
        } else {
            // The parameters mirror the primary constructor, followed by the mask Int and the
            // marker, which is passed as null.
            val localConstructor: Constructor<RideResponse> = this.constructorRef ?:
                    RideResponse::class.java.getDeclaredConstructor(MutableList::class.java,
                    Boolean::class.javaPrimitiveType, MutableList::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            localConstructor.newInstance(
                vehicles,
                actionInsufficientFunds,
                addons,
                maxRides,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RideResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicles")
        listOfVehicleAdapter.toJson(writer, value.vehicles)
        writer.name("action_insufficient_funds")
        booleanAdapter.toJson(writer, value.actionInsufficientFunds)
        writer.name("addons")
        listOfAddonAdapter.toJson(writer, value.addons)
        writer.name("max_allowed_vehicles_per_user")
        intAdapter.toJson(writer, value.maxRides)
        writer.endObject()
    }
}

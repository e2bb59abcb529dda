/*
 * Reads and writes ParkingPlacesResponse as JSON with Moshi, and hands the list itself to an
 * adapter built for List<Parking>. fromJson walks the object and records in a bit mask whether
 * "park_places" appeared. It skips any other key. If the key appeared, it calls the constructor
 * directly. Otherwise a synthetic constructor, found by reflection, takes the mask so the Kotlin
 * default of an empty list applies. That constructor is looked up once and kept in a volatile
 * field for later calls.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParkingPlacesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParkingPlacesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("park_places")

    private val listOfParkingAdapter: JsonAdapter<List<Parking>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Parking::class.java),
                emptySet(), "parkingPlaces")

    @Volatile
    private var constructorRef: Constructor<ParkingPlacesResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ParkingPlacesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ParkingPlacesResponse {
        var parkingPlaces: List<Parking>? = null
        // Bit 0 stays set while parkingPlaces is unread, and clearing it marks the value as
        // supplied.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for park_places throws an error instead of falling
                    // back to the empty-list default.
                    parkingPlaces = listOfParkingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingPlaces",
                            "park_places", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so this branch means the key was read and no default is
        // needed.
        return if (mask0 == -2) {
            ParkingPlacesResponse(
                    parkingPlaces = parkingPlaces!!,
            )
        } else {
            val localConstructor: Constructor<ParkingPlacesResponse> = this.constructorRef ?:
                    ParkingPlacesResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                    parkingPlaces,
                    mask0,
                    null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParkingPlacesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("park_places")
        listOfParkingAdapter.toJson(writer, value_.parkingPlaces)
        writer.endObject()
    }
}

/*
 * Reads and writes a Zones object as a JSON object with six optional list fields, one per kind of
 * map zone, by passing each list to its own Moshi list adapter. The JSON names differ from the
 * Kotlin properties: "zones" fills parkingZones and "paid_zones" fills paidParkingZones. While
 * reading, fromJson records in a bit mask which keys appeared. When all six appear it calls the
 * Zones constructor directly. Otherwise it hands the mask to the Kotlin default-argument
 * constructor, which it finds by reflection once and caches in constructorRef.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZonesJsonAdapter(moshi: Moshi) : JsonAdapter<Zones>() {

    /**
     * Filled lazily on the first read that lacks a key. Volatile makes a constructor stored by one
     * thread visible to other threads that use this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<Zones>? = null

    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the when branches in fromJson and the bit given to each field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "zones",
        "speed_limit_zones",
        "no_parking_zones",
        "no_go_zones",
        "bonus_zones",
        "paid_zones"
    )

    /**
     * The third argument is the Kotlin property name, which Moshi uses only in error messages, not
     * as a JSON key.
     */
    private val nullableListOfParkZoneAdapter: JsonAdapter<List<ParkZone>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ParkZone::class.java
            ),
            emptySet(),
            "parkingZones"
        )

    private val nullableListOfSpeedLimitZoneAdapter: JsonAdapter<List<SpeedLimitZone>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, SpeedLimitZone::class.java
            ),
            emptySet(),
            "speedLimitZones"
        )

    private val nullableListOfNoParkZoneAdapter: JsonAdapter<List<NoParkZone>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, NoParkZone::class.java
            ),
            emptySet(),
            "noParkingZones"
        )

    private val nullableListOfNoGoZoneAdapter: JsonAdapter<List<NoGoZone>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, NoGoZone::class.java
            ),
            emptySet(),
            "noGoZones"
        )

    private val nullableListOfBonusZoneAdapter: JsonAdapter<List<BonusZone>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, BonusZone::class.java
            ),
            emptySet(),
            "bonusZones"
        )

    private val nullableListOfPaidParkingZoneAdapter: JsonAdapter<List<PaidParkingZone>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, PaidParkingZone::class.java
            ),
            emptySet(),
            "paidParkingZones"
        )

    override fun fromJson(reader: JsonReader): Zones {
        var parkingZones: List<ParkZone>? = null
        var speedLimitZones: List<SpeedLimitZone>? = null
        var noParkingZones: List<NoParkZone>? = null
        var noGoZones: List<NoGoZone>? = null
        var bonusZones: List<BonusZone>? = null
        var paidParkingZones: List<PaidParkingZone>? = null
        // A bit stays set for every field missing from the JSON, so its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. The value of that key is skipped,
            // so unknown fields do not cause an error.
            when (reader.selectName(options)) {
                0 -> {
                    parkingZones = nullableListOfParkZoneAdapter.fromJson(reader)
                    // Clearing bit 0 marks "zones" as present. A JSON null still clears it, so the
                    // property receives null instead of its default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    speedLimitZones = nullableListOfSpeedLimitZoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    noParkingZones = nullableListOfNoParkZoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    noGoZones = nullableListOfNoGoZoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bonusZones = nullableListOfBonusZoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    paidParkingZones = nullableListOfPaidParkingZoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six fields were present
        if (mask0 == -64) {
            return Zones(
                parkingZones = parkingZones,
                speedLimitZones = speedLimitZones,
                noParkingZones = noParkingZones,
                noGoZones = noGoZones,
                bonusZones = bonusZones,
                paidParkingZones = paidParkingZones
            )
        }
        // For example, if only "zones" and "paid_zones" are read, bits 0 and 5 are cleared from
        // -1, giving -34. The constructor then takes defaults for the four fields whose bits are
        // still set.
        val localConstructor: Constructor<Zones> = this.constructorRef
            ?: Zones::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The final null fills the DefaultConstructorMarker parameter that Kotlin adds to
        // default-argument constructors.
        return localConstructor.newInstance(
            parkingZones,
            speedLimitZones,
            noParkingZones,
            noGoZones,
            bonusZones,
            paidParkingZones,
            mask0,
            null
        )
    }

    /**
     * Writes all six keys every time, in the same order as options, including keys whose list is
     * null, so output from this method always reads back through the all-present path.
     */
    override fun toJson(writer: JsonWriter, value_: Zones?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zones")
        nullableListOfParkZoneAdapter.toJson(writer, value_.parkingZones)
        writer.name("speed_limit_zones")
        nullableListOfSpeedLimitZoneAdapter.toJson(writer, value_.speedLimitZones)
        writer.name("no_parking_zones")
        nullableListOfNoParkZoneAdapter.toJson(writer, value_.noParkingZones)
        writer.name("no_go_zones")
        nullableListOfNoGoZoneAdapter.toJson(writer, value_.noGoZones)
        writer.name("bonus_zones")
        nullableListOfBonusZoneAdapter.toJson(writer, value_.bonusZones)
        writer.name("paid_zones")
        nullableListOfPaidParkingZoneAdapter.toJson(writer, value_.paidParkingZones)
        writer.endObject()
    }

    /**
     * Returns only a label for the adapter, not the contents of a Zones value.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Zones)"
}

/*
 * Converts Vehicle objects to and from JSON objects using Moshi's streaming reader and writer. At
 * construction the class takes one delegate adapter per value type from the supplied Moshi
 * instance. It reuses each delegate for every field of that type, in both directions. fromJson
 * matches each key against a fixed name table and keeps the decoded value in a local. For a
 * property with a default it also clears that property's bit in an int mask. After the object
 * closes, the mask decides between calling Vehicle's constructor directly and calling a cached
 * reflective constructor that fills absent properties with defaults. toJson writes every property
 * under the same keys, in the same order as the name table.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sylatro.ua.atom.data.map.Coordinates
import java.lang.reflect.Constructor

/**
 * Every delegate lookup runs in the field initializers below, so a Moshi instance lacking an
 * adapter for any of these types makes construction fail, not a later read or write.
 */
@Suppress("unused")
class VehicleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Vehicle>() {
    /**
     * Order matters here. selectName returns the matched key's position in this list, and the when
     * branches in fromJson are keyed by that position. For a property with a default, the same
     * position is the bit cleared in mask0 and the parameter slot in Vehicle's constructor.
     * Inserting or reordering a key shifts all three together: branch indices, mask constants and
     * the getDeclaredConstructor type list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "battery_level",
            "battery_info",
            "price_info",
            "image_url",
            "coordinates",
            "noke_mac",
            "is_active_ride",
            "park_info",
            "ride_seconds",
            "reservation_minutes",
            "left_reservation_seconds",
            "type",
            "distance",
            "ride_info",
            "nr",
            "manual_unlock",
            "manual_locker_code",
            "battery_mode",
            "map_icons",
            "allow_pause",
            "pause_info",
            "is_paused",
            "card_layout",
            "fuel_type",
            "addons",
            "active_addons",
            "model_id",
            "createdTimestamp",
        )

    /**
     * Shared by id and model_id; the string argument only labels the field in lookup errors, so
     * one adapter serves both properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "id",
        )

    /**
     * Used for every nullable string property (name, battery_info, price_info, image_url, noke_mac
     * and others); its result is stored with no null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * Boxed Integer rather than intAdapter's primitive Int, serving battery_level,
     * reservation_minutes and left_reservation_seconds, whose results are stored with no null
     * check.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "batteryLevel",
        )

    /**
     * coordinates is required: a null result throws unexpectedNull in its branch, and an absent
     * key throws missingProperty after the loop.
     */
    private val coordinatesAdapter: JsonAdapter<Coordinates> =
        moshi.adapter(
            Coordinates::class.java,
            emptySet(),
            "coordinates",
        )

    /**
     * Primitive Boolean adapter shared by is_active_ride, allow_pause and is_paused; each of those
     * branches turns a null result into unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isActiveRide",
        )

    /**
     * Shared by ride_seconds and createdTimestamp, both of which reject a null result.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "rideSeconds",
        )

    /**
     * Boxed Float for distance; its result is kept even when null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "distance",
        )

    /**
     * Boxed Boolean used only by manual_unlock; unlike booleanAdapter, a null result is kept.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "manualUnlock",
        )

    /**
     * Same String type as nullableStringAdapter, but declared non-null so battery_mode's branch
     * rejects a null result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "batteryMode",
        )

    private val nullableMapIconsAdapter: JsonAdapter<MapIcons?> =
        moshi.adapter(
            MapIcons::class.java,
            emptySet(),
            "mapIcons",
        )

    /**
     * card_layout and fuel_type each have their own non-null delegate; a null from either throws
     * unexpectedNull.
     */
    private val cardLayoutAdapter: JsonAdapter<CardLayout> =
        moshi.adapter(
            CardLayout::class.java,
            emptySet(),
            "cardLayout",
        )

    private val fuelTypeAdapter: JsonAdapter<FuelType> =
        moshi.adapter(
            FuelType::class.java,
            emptySet(),
            "fuelType",
        )

    /**
     * One List<Integer> adapter reads both addons and active_addons; the parameterized type
     * carries the element type to Moshi, which List::class.java alone would not.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType,
            ),
            emptySet(),
            "addonIds",
        )

    /**
     * Caches the defaults-filling constructor, looked up on the first read that lacks a defaulted
     * property. It is volatile so a value stored by one thread is visible to others. Two threads
     * racing may each perform the lookup once and store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<Vehicle>? = null

    /**
     * Fixed label for logs and debugging; it takes no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Vehicle)"

    /**
     * Reads one JSON object into a Vehicle. Each key is decoded with the delegate for its type and
     * kept in a local. An absent id, coordinates or model_id throws, as does an explicit null for
     * any non-null property. Otherwise mask0 selects one of the two construction paths below.
     */
    override fun fromJson(reader: JsonReader): Vehicle {
        // All 32 bits start set, and a set bit means "use the default". Bits 0, 6 and 28 (id,
        // coordinates, model_id) are never cleared, and bits 30 and 31 have no property. That is
        // why the all-present value is 0xD0000041 rather than 0.
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var batteryLevel: Int? = null
        var batteryInfo: String? = null
        var priceInfo: String? = null
        var imageUrl: String? = null
        var coordinates: Coordinates? = null
        var nokeMac: String? = null
        // isActiveRide, rideSeconds, allowPause, isPaused and createdTimestamp start non-null
        // because their constructor parameters are primitive. The reflective call unboxes every
        // argument, so a null in those slots would fail even when the mask says the default is
        // used.
        var isActiveRide: Boolean? = false
        var parkInfo: String? = null
        var rideSeconds: Long? = 0L
        var reservationMinutes: Int? = null
        var leftReservationSeconds: Int? = null
        var type: String? = null
        var distance: Float? = null
        var rideInfo: String? = null
        var nr: String? = null
        var manualUnlock: Boolean? = null
        var manualLockerCode: String? = null
        var batteryMode: String? = null
        var mapIcons: MapIcons? = null
        var allowPause: Boolean? = false
        var pauseInfo: String? = null
        var isPaused: Boolean? = false
        var cardLayout: CardLayout? = null
        var fuelType: FuelType? = null
        var addonIds: List<Int>? = null
        var selectedAddonIds: List<Int>? = null
        var modelId: Int? = null
        var createdTimestamp: Long? = 0L
        // beginObject requires the next token to be an object start, so a JSON array or scalar
        // makes the read throw before any field is touched.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the prebuilt options and returns its index, or
            // -1 for a key not in the table. A repeated key runs its branch again, and the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // id has no default and no mask bit: an explicit null throws here, and an absent
                // key throws after the loop.
                0 ->
                    id =
                        intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFD clears bit 1, the index of name. The bit is cleared even when the
                    // JSON value is null, so an explicit null makes name null instead of its
                    // default; only an absent key keeps the default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    batteryLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    batteryInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    priceInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                // Like id, coordinates updates no mask bit, so bit 6 stays set whether or not the
                // key appears.
                6 ->
                    coordinates =
                        coordinatesAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "coordinates",
                            "coordinates",
                            reader,
                        )

                7 -> {
                    nokeMac = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    isActiveRide =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "isActiveRide",
                            "is_active_ride",
                            reader,
                        )
                    // The bit is cleared only after a non-null read. A cleared bit therefore
                    // always means a decoded value, never the false placeholder.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    parkInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    rideSeconds =
                        longAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "rideSeconds",
                            "ride_seconds",
                            reader,
                        )
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    // reservation_minutes clears bit 11 on any value, null included, so an
                    // explicit null overrides whatever default Vehicle declares.
                    reservationMinutes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    leftReservationSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    distance = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    rideInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    nr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    manualUnlock = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    manualLockerCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    batteryMode =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "batteryMode",
                            "battery_mode",
                            reader,
                        )
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    mapIcons = nullableMapIconsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }

                21 -> {
                    allowPause =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "allowPause",
                            "allow_pause",
                            reader,
                        )
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    pauseInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }

                23 -> {
                    isPaused =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "isPaused",
                            "is_paused",
                            reader,
                        )
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }

                24 -> {
                    cardLayout =
                        cardLayoutAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "cardLayout",
                            "card_layout",
                            reader,
                        )
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }

                25 -> {
                    fuelType =
                        fuelTypeAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "fuelType",
                            "fuel_type",
                            reader,
                        )
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }

                // A null list throws, but an empty list [] is accepted and clears bit 26,
                // replacing the default with an empty list.
                26 -> {
                    addonIds =
                        listOfIntAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "addonIds",
                            "addons",
                            reader,
                        )
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }

                27 -> {
                    selectedAddonIds =
                        listOfIntAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "selectedAddonIds",
                            "active_addons",
                            reader,
                        )
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }

                // model_id reuses intAdapter and, like id, clears no bit, which keeps bit 28 set
                // in the all-present mask.
                28 ->
                    modelId =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "modelId",
                            "model_id",
                            reader,
                        )

                // createdTimestamp is index 29, and its bit is cleared with 0xDFFFFFFF. Its JSON
                // key is camelCase unlike the other keys, and selectName matches it exactly.
                29 -> {
                    createdTimestamp =
                        longAdapter.fromJson(
                            reader,
                        ) ?: throw
                        Util.unexpectedNull(
                            "createdTimestamp",
                            "createdTimestamp",
                            reader,
                        )
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }
            }
        }
        // endObject consumes the closing brace. The comparison that follows tests for the mask
        // with every defaulted bit cleared. For example, a body lacking only price_info leaves bit
        // 4 set, giving 0xD0000051, which sends control to the reflective path.
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used directly.
        if (mask0 == 0xD0000041.toInt()) {
            // These casts only drop nullability. On this path every defaulted bit was cleared, and
            // each such branch either stored a non-null value or threw, so no cast local is null
            // here. Only the List<Int> casts are unchecked and need the suppression.
            @Suppress("UNCHECKED_CAST")
            return Vehicle(
                id = id ?.let { id } ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
                name = name,
                batteryLevel = batteryLevel,
                batteryInfo = batteryInfo,
                priceInfo = priceInfo,
                imageUrl = imageUrl,
                coordinates = coordinates ?: throw Util.missingProperty(
                    "coordinates",
                    "coordinates",
                    reader,
                ),
                nokeMac = nokeMac,
                isActiveRide = isActiveRide as Boolean,
                parkInfo = parkInfo,
                rideSeconds = rideSeconds as Long,
                reservationMinutes = reservationMinutes,
                leftReservationSeconds = leftReservationSeconds,
                type = type,
                distance = distance,
                rideInfo = rideInfo,
                nr = nr,
                manualUnlock = manualUnlock,
                manualLockerCode = manualLockerCode,
                batteryMode = batteryMode as String,
                mapIcons = mapIcons,
                allowPause = allowPause as Boolean,
                pauseInfo = pauseInfo,
                isPaused = isPaused as Boolean,
                cardLayout = cardLayout as CardLayout,
                fuelType = fuelType as FuelType,
                addonIds = addonIds as List<Int>,
                selectedAddonIds = selectedAddonIds as List<Int>,
                modelId = modelId ?: throw Util.missingProperty(
                    "modelId",
                    "model_id",
                    reader,
                ),
                createdTimestamp = createdTimestamp as Long,
            )
        } else {
            // Some properties were absent; the synthetic constructor fills them with defaults according to mask0.
            val localConstructor: Constructor<Vehicle> =
                this.constructorRef ?:
                    Vehicle::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Coordinates::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        MapIcons::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        CardLayout::class.java,
                        FuelType::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Arguments follow property order, then mask0 and a null marker. For each set bit the
            // constructor ignores the passed argument and computes that property's default, so
            // placeholders and nulls in those slots never reach the object. id, coordinates and
            // modelId are still checked before the instance is created.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                batteryLevel,
                batteryInfo,
                priceInfo,
                imageUrl,
                coordinates ?: throw Util.missingProperty(
                    "coordinates",
                    "coordinates",
                    reader,
                ),
                nokeMac,
                isActiveRide,
                parkInfo,
                rideSeconds,
                reservationMinutes,
                leftReservationSeconds,
                type,
                distance,
                rideInfo,
                nr,
                manualUnlock,
                manualLockerCode,
                batteryMode,
                mapIcons,
                allowPause,
                pauseInfo,
                isPaused,
                cardLayout,
                fuelType,
                addonIds,
                selectedAddonIds,
                modelId ?: throw Util.missingProperty("modelId", "model_id", reader),
                createdTimestamp,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all 30 properties under the same keys and in the same order as options, each through
     * the delegate that reads it. Whether null-valued properties appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Vehicle?,
    ) {
        // A null Vehicle is rejected instead of being written as JSON null; null support has to
        // come from wrapping this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("battery_level")
        nullableIntAdapter.toJson(writer, value.batteryLevel)

        writer.name("battery_info")
        nullableStringAdapter.toJson(writer, value.batteryInfo)

        writer.name("price_info")
        nullableStringAdapter.toJson(writer, value.priceInfo)

        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)

        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value.coordinates)

        writer.name("noke_mac")
        nullableStringAdapter.toJson(writer, value.nokeMac)

        writer.name("is_active_ride")
        booleanAdapter.toJson(writer, value.isActiveRide)

        writer.name("park_info")
        nullableStringAdapter.toJson(writer, value.parkInfo)

        writer.name("ride_seconds")
        longAdapter.toJson(writer, value.rideSeconds)

        writer.name("reservation_minutes")
        nullableIntAdapter.toJson(writer, value.reservationMinutes)

        writer.name("left_reservation_seconds")
        nullableIntAdapter.toJson(writer, value.leftReservationSeconds)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("distance")
        nullableFloatAdapter.toJson(writer, value.distance)

        writer.name("ride_info")
        nullableStringAdapter.toJson(writer, value.rideInfo)

        writer.name("nr")
        nullableStringAdapter.toJson(writer, value.nr)

        writer.name("manual_unlock")
        nullableBooleanAdapter.toJson(writer, value.manualUnlock)

        writer.name("manual_locker_code")
        nullableStringAdapter.toJson(writer, value.manualLockerCode)

        writer.name("battery_mode")
        stringAdapter.toJson(writer, value.batteryMode)

        writer.name("map_icons")
        nullableMapIconsAdapter.toJson(writer, value.mapIcons)

        writer.name("allow_pause")
        booleanAdapter.toJson(writer, value.allowPause)

        writer.name("pause_info")
        nullableStringAdapter.toJson(writer, value.pauseInfo)

        writer.name("is_paused")
        booleanAdapter.toJson(writer, value.isPaused)

        writer.name("card_layout")
        cardLayoutAdapter.toJson(writer, value.cardLayout)

        writer.name("fuel_type")
        fuelTypeAdapter.toJson(writer, value.fuelType)

        // addonIds and selectedAddonIds go out under addons and active_addons, the keys fromJson
        // reads. Renaming either key must be done both here and in options.
        writer.name("addons")
        listOfIntAdapter.toJson(writer, value.addonIds)

        writer.name("active_addons")
        listOfIntAdapter.toJson(writer, value.selectedAddonIds)

        writer.name("model_id")
        intAdapter.toJson(writer, value.modelId)

        writer.name("createdTimestamp")
        longAdapter.toJson(writer, value.createdTimestamp)

        // Closes the object opened by beginObject above; every property write sits between the two
        // calls.
        writer.endObject()
    }
}

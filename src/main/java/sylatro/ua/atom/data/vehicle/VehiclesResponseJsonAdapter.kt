/*
 * Converts a JSON object into a VehiclesResponse and back, with one Moshi adapter per field type
 * built once in the constructor and shared by fields of the same type. fromJson matches keys
 * against a fixed name table and records each field it reads by clearing a bit in a mask. When
 * every tracked field was present, it calls the normal constructor. Otherwise it passes the mask
 * to the Kotlin default-arguments constructor, found by reflection and cached, so absent fields
 * take their declared defaults. toJson writes all twelve keys in a fixed order.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sylatro.ua.atom.data.user.Fleet

class VehiclesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehiclesResponse>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson depend on it, so reordering or inserting names here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active_vehicle_ids",
      "vehicles", "message_title", "message_description", "night_mode",
      "left_reservation_seconds", "show_add_balance_bar", "user_location_outdated",
      "fleets", "currently_not_operating", "elapsedMillisSinceBootWhenCreated",
      "addons")

  /**
   * The element type is the boxed Integer because list elements cannot be primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "activeVehicleIds")

  private val listOfVehicleAdapter: JsonAdapter<List<Vehicle>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Vehicle::class.java),
      emptySet(), "vehicles")

  /**
   * One adapter serves messageTitle, messageDescription and nightMode; the label only names the
   * first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "messageTitle")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "leftReservationSeconds")

  /**
   * Shared by the three non-null boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "showAddBalanceBar")

  private val listOfFleetAdapter: JsonAdapter<List<Fleet>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Fleet::class.java),
      emptySet(), "fleets")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "elapsedMillisSinceBootWhenCreated")

  private val listOfAddonAdapter: JsonAdapter<List<Addon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java),
      emptySet(), "addons")

  /**
   * Cached reflective constructor; concurrent first calls may each look it up before one write
   * lands, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VehiclesResponse>? = null

  /**
   * 38 is the exact length of the built text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VehiclesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): VehiclesResponse {
    var activeVehicleIds: List<Int>? = null
    var vehicles: List<Vehicle>? = null
    var messageTitle: String? = null
    var messageDescription: String? = null
    var nightMode: String? = null
    var leftReservationSeconds: Int? = null
    // These starting values only fill primitive slots for the reflective call; when a field's mask
    // bit is still set, the Kotlin default constructor computes the default and ignores the value
    // passed.
    var showAddBalanceBar: Boolean? = false
    var isUserLocationOutdated: Boolean? = false
    var fleets: List<Fleet>? = null
    var currentlyNotOperating: Boolean? = false
    var elapsedMillisSinceBootWhenCreated: Long? = 0L
    var addons: List<Addon>? = null
    // Starts with every bit set; bit n is cleared once the field at constructor position n has
    // been read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key not in options. A repeated key overwrites the earlier value, and
      // its bit stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here, while an absent key leaves the bit set and
          // falls back to the default.
          activeVehicleIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeVehicleIds", "active_vehicle_ids", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          vehicles = listOfVehicleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicles", "vehicles", reader)
          mask = mask and 0x2.inv()
        }
        // The two message fields clear no bit, so bits 0x4 and 0x8 always stay set.
        2 -> messageTitle = nullableStringAdapter.fromJson(reader)
        3 -> messageDescription = nullableStringAdapter.fromJson(reader)
        4 -> {
          nightMode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          leftReservationSeconds = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          showAddBalanceBar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAddBalanceBar", "show_add_balance_bar", reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          isUserLocationOutdated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUserLocationOutdated", "user_location_outdated", reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          fleets = listOfFleetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleets", "fleets", reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          currentlyNotOperating = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentlyNotOperating", "currently_not_operating", reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          elapsedMillisSinceBootWhenCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elapsedMillisSinceBootWhenCreated", "elapsedMillisSinceBootWhenCreated", reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          addons = listOfAddonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addons", "addons", reader)
          mask = mask and 0x800.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff00c has bits 0x4 and 0x8 set and all other low twelve bits clear, so it matches only
    // when all ten tracked fields were read. For example, if night_mode is missing, bit 0x10 stays
    // set, giving 0xfffff01c, and the reflective path runs.
    if (mask == 0xfffff00c.toInt()) {
      return VehiclesResponse(
        activeVehicleIds = activeVehicleIds!!,
        vehicles = vehicles!!,
        messageTitle = messageTitle,
        messageDescription = messageDescription,
        nightMode = nightMode,
        leftReservationSeconds = leftReservationSeconds,
        showAddBalanceBar = showAddBalanceBar!!,
        isUserLocationOutdated = isUserLocationOutdated!!,
        fleets = fleets!!,
        currentlyNotOperating = currentlyNotOperating!!,
        elapsedMillisSinceBootWhenCreated = elapsedMillisSinceBootWhenCreated!!,
        addons = addons!!
      )
    } else {
      // The parameter list is the twelve field types followed by an int mask and the marker type,
      // matching Kotlin's default-arguments constructor; twelve parameters fit in a single int
      // mask.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: VehiclesResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.java, Boolean::class.java, List::class.java, Boolean::class.java, Long::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow constructor order; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        activeVehicleIds, // activeVehicleIds
        vehicles, // vehicles
        messageTitle, // messageTitle
        messageDescription, // messageDescription
        nightMode, // nightMode
        leftReservationSeconds, // leftReservationSeconds
        showAddBalanceBar, // showAddBalanceBar
        isUserLocationOutdated, // isUserLocationOutdated
        fleets, // fleets
        currentlyNotOperating, // currentlyNotOperating
        elapsedMillisSinceBootWhenCreated, // elapsedMillisSinceBootWhenCreated
        addons, // addons
        mask, // mask0
        null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Non-null values are required here; nullSafe() wraps the adapter to handle null.
   */
  override fun toJson(writer: JsonWriter, value_: VehiclesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active_vehicle_ids")
    listOfIntAdapter.toJson(writer, value_.activeVehicleIds)
    writer.name("vehicles")
    listOfVehicleAdapter.toJson(writer, value_.vehicles)
    writer.name("message_title")
    nullableStringAdapter.toJson(writer, value_.messageTitle)
    writer.name("message_description")
    nullableStringAdapter.toJson(writer, value_.messageDescription)
    // Null values go through the nullable adapters, and whether they appear in the output depends
    // on the writer's serializeNulls setting.
    writer.name("night_mode")
    nullableStringAdapter.toJson(writer, value_.nightMode)
    writer.name("left_reservation_seconds")
    nullableIntAdapter.toJson(writer, value_.leftReservationSeconds)
    writer.name("show_add_balance_bar")
    booleanAdapter.toJson(writer, value_.showAddBalanceBar)
    writer.name("user_location_outdated")
    booleanAdapter.toJson(writer, value_.isUserLocationOutdated)
    writer.name("fleets")
    listOfFleetAdapter.toJson(writer, value_.fleets)
    writer.name("currently_not_operating")
    booleanAdapter.toJson(writer, value_.currentlyNotOperating)
    writer.name("elapsedMillisSinceBootWhenCreated")
    longAdapter.toJson(writer, value_.elapsedMillisSinceBootWhenCreated)
    writer.name("addons")
    listOfAddonAdapter.toJson(writer, value_.addons)
    writer.endObject()
  }
}

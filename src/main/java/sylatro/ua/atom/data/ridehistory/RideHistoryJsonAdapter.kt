/*
 * Converts RideHistory to and from a JSON object with snake_case keys, using string, Coordinates
 * and Int adapters obtained from the given Moshi instance. fromJson accepts keys in any order and
 * requires info, price and date. It records in a bit mask which of the six optional properties
 * appeared. It then calls the primary constructor when all six were present, or otherwise the
 * Kotlin defaults constructor, which it finds by reflection and caches. toJson writes every
 * property in a fixed order.
 */
package sylatro.ua.atom.data.ridehistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sylatro.ua.atom.data.map.Coordinates
import java.lang.reflect.Constructor

class RideHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<RideHistory>() {
  /**
   * selectName returns an index into this list, so the numbered branches in fromJson depend on
   * this order; keys not in the list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info", "price", "date",
      "price_info", "vehicle_nr", "invoice_url", "start_coordinates", "end_coordinates", "id")

  /**
   * Serves all three required strings; a JSON null for them is rejected in fromJson, not by this
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "info")

  /**
   * Serves the three optional strings, so a JSON null is accepted and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "priceInfo")

  private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> =
      moshi.adapter(Coordinates::class.java, emptySet(), "startCoordinates")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Holds the reflective defaults constructor after the first parse that lacks an optional key, so
   * later parses skip the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RideHistory>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RideHistory").append(')') }

  override fun fromJson(reader: JsonReader): RideHistory {
    var info: String? = null
    var price: String? = null
    var date: String? = null
    var priceInfo: String? = null
    var vehicleNr: String? = null
    var invoiceUrl: String? = null
    var startCoordinates: Coordinates? = null
    var endCoordinates: Coordinates? = null
    var id: Int? = null
    // Starts with every bit set. Bit n stands for constructor parameter n, and bits 3 to 8
    // (priceInfo through id) are cleared as those keys are read, marking parameters that must not
    // take their default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails at once; a repeated key overwrites the earlier
        // value.
        0 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
            reader)
        1 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        3 -> {
          priceInfo = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default rather than keeping it.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          vehicleNr = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          invoiceUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          startCoordinates = nullableCoordinatesAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          endCoordinates = nullableCoordinatesAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals the starting mask with bits 3 to 8 cleared, meaning all six optional keys were
    // present. Example: a body with only info, price, date and price_info leaves the mask at
    // 0xfffffff7, so the reflective path runs. Missing required keys are caught only after the
    // whole object is read.
    if (mask == 0xfffffe07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RideHistory(
          info = info ?: throw Util.missingProperty("info", "info", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          priceInfo = priceInfo,
          vehicleNr = vehicleNr,
          invoiceUrl = invoiceUrl,
          startCoordinates = startCoordinates,
          endCoordinates = endCoordinates,
          id = id
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RideHistory> =
        this.constructorRef ?:
            RideHistory::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Coordinates::class.java,
                Coordinates::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The parameter types mirror the nine properties, followed by the int mask and the
                // marker type that the Kotlin defaults constructor takes.
                this.constructorRef = it
            }
    // Bits still set in mask tell the defaults constructor which parameters get their declared
    // defaults; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        info ?: throw Util.missingProperty("info", "info", reader),
        price ?: throw Util.missingProperty("price", "price", reader),
        date ?: throw Util.missingProperty("date", "date", reader),
        priceInfo,
        vehicleNr,
        invoiceUrl,
        startCoordinates,
        endCoordinates,
        id,
        mask,
        null
    )
  }

  /**
   * Accepts only non-null values; callers that need nulls wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RideHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unless the writer serializes nulls, an optional property that is null is left out of the
    // output, so reading that output back clears fewer mask bits and uses the defaults
    // constructor.
    writer.beginObject()
    writer.name("info")
    stringAdapter.toJson(writer, value_.info)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("price_info")
    nullableStringAdapter.toJson(writer, value_.priceInfo)
    writer.name("vehicle_nr")
    nullableStringAdapter.toJson(writer, value_.vehicleNr)
    writer.name("invoice_url")
    nullableStringAdapter.toJson(writer, value_.invoiceUrl)
    writer.name("start_coordinates")
    nullableCoordinatesAdapter.toJson(writer, value_.startCoordinates)
    writer.name("end_coordinates")
    nullableCoordinatesAdapter.toJson(writer, value_.endCoordinates)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

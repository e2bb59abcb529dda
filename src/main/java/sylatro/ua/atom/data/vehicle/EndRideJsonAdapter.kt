/*
 * Converts EndRide values to and from JSON objects keyed total_paid, payment_info and
 * active_ride_id. fromJson gathers recognized keys into locals, skips all others, and builds
 * EndRide only after the object closes, throwing if active_ride_id was absent or null. toJson
 * writes all three keys in a fixed order. Both field adapters come from the Moshi instance once,
 * at construction, and one string adapter serves both text fields.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EndRideJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EndRide>() {
  /**
   * The order here sets the indexes selectName returns in fromJson: 0 total_paid, 1 payment_info,
   * 2 active_ride_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_paid",
      "payment_info", "active_ride_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "totalPaid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rideId")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("EndRide").append(')') }

  override fun fromJson(reader: JsonReader): EndRide {
    var totalPaid: String? = null
    var paymentInfo: String? = null
    var rideId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalPaid = nullableStringAdapter.fromJson(reader)
        1 -> paymentInfo = nullableStringAdapter.fromJson(reader)
        // A JSON null throws at once because rideId cannot hold null, and a repeated key
        // overwrites the earlier value.
        2 -> rideId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideId",
            "active_ride_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Here a null rideId can only mean the key never appeared, so it is reported as missing;
    // absent text fields stay null.
    return EndRide(
        rideId = rideId ?: throw Util.missingProperty("rideId", "active_ride_id", reader),
        totalPaid = totalPaid,
        paymentInfo = paymentInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: EndRide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_paid")
    nullableStringAdapter.toJson(writer, value_.totalPaid)
    writer.name("payment_info")
    nullableStringAdapter.toJson(writer, value_.paymentInfo)
    writer.name("active_ride_id")
    intAdapter.toJson(writer, value_.rideId)
    writer.endObject()
  }
}

/*
 * Converts CancelVehicleReservationResponse to and from a JSON object with a single required
 * integer "status" key, using Moshi's int adapter for the value. fromJson matches names against a
 * prebuilt options table and skips unknown keys. toJson writes the key on every call.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelVehicleReservationResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CancelVehicleReservationResponse>() {
  /**
   * selectName returns index 0 for "status" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CancelVehicleReservationResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CancelVehicleReservationResponse {
    reader.beginObject()
    var status: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "status" key throws here, and an explicit JSON null already threw at the read, so
    // every parsed object carries a real status.
    return CancelVehicleReservationResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CancelVehicleReservationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

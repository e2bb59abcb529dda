/*
 * Reads and writes RideHistoryListResponse as a JSON object with the keys history and page. The
 * list goes to a parameterized List<RideHistory> adapter, which uses the RideHistory adapter for
 * each element, and the page goes to a Page adapter. Both keys are required, and unknown keys are
 * skipped.
 */
package sylatro.ua.atom.data.ridehistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RideHistoryListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RideHistoryListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("history", "page")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves List<RideHistory> instead of a
   * raw List; an empty JSON array gives an empty list.
   */
  private val listOfRideHistoryAdapter: JsonAdapter<List<RideHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RideHistory::class.java),
      emptySet(), "rideHistory")

  private val pageAdapter: JsonAdapter<Page> = moshi.adapter(Page::class.java, emptySet(), "page")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RideHistoryListResponse").append(')') }

  override fun fromJson(reader: JsonReader): RideHistoryListResponse {
    var rideHistory: List<RideHistory>? = null
    var page: Page? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once, naming both the Kotlin property and the JSON
        // key.
        0 -> rideHistory = listOfRideHistoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rideHistory", "history", reader)
        1 -> page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, after endObject, and raise missingProperty.
    return RideHistoryListResponse(
        rideHistory = rideHistory ?: throw Util.missingProperty("rideHistory", "history", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RideHistoryListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("history")
    listOfRideHistoryAdapter.toJson(writer, value_.rideHistory)
    writer.name("page")
    pageAdapter.toJson(writer, value_.page)
    writer.endObject()
  }
}

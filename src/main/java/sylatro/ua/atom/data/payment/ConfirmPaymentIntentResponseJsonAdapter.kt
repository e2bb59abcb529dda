/*
 * Moshi adapter that reads and writes ConfirmPaymentIntentResponse without reflection. fromJson
 * streams through the object, keeps the last value seen for each known key and skips unknown keys.
 * toJson always writes both keys, writing null for an absent value.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfirmPaymentIntentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfirmPaymentIntentResponse>() {
  /**
   * The order here sets the branch numbers in fromJson: "message" is 0 and "secret" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "secret")

  /**
   * One nullable String adapter serves both fields, so a JSON null yields a Kotlin null instead of
   * an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ConfirmPaymentIntentResponse").append(')') }

  override fun fromJson(reader: JsonReader): ConfirmPaymentIntentResponse {
    var message: String? = null
    var secret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options. For example, {"extra":1,"secret":"s"}
      // skips extra and yields message = null and secret = "s".
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> secret = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfirmPaymentIntentResponse(message = message, secret = secret)
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmPaymentIntentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("secret")
    nullableStringAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}

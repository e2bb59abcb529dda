/*
 * Moshi adapter for CreateAndConfirmPaymentIntentResponse. fromJson walks the object once,
 * matching names against options, and builds the model after endObject. toJson writes all three
 * keys in a fixed order. The boolean field is lenient about a missing key but strict about an
 * explicit null.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateAndConfirmPaymentIntentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAndConfirmPaymentIntentResponse>() {
  /**
   * Index order gives the branch numbers in fromJson: requires_action is 0, secret is 1, message
   * is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requires_action", "secret",
      "message")

  /**
   * Non-null Boolean adapter, so the value it returns is checked for null before it is assigned.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requiresAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "secret")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("CreateAndConfirmPaymentIntentResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreateAndConfirmPaymentIntentResponse {
    // Starting at false means an absent "requires_action" key yields false. The variable is
    // therefore never null, and no missing-property check is needed afterwards.
    var requiresAction = false
    var secret: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here throws a JsonDataException naming both the property and the
        // JSON key. So {"requires_action":null} fails, while {} parses with false.
        0 -> requiresAction = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requiresAction", "requires_action", reader)
        1 -> secret = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, or the reader would stay positioned on
          // the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateAndConfirmPaymentIntentResponse(requiresAction = requiresAction, secret = secret,
        message = message)
  }

  override fun toJson(writer: JsonWriter, value_: CreateAndConfirmPaymentIntentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requires_action")
    booleanAdapter.toJson(writer, value_.requiresAction)
    writer.name("secret")
    nullableStringAdapter.toJson(writer, value_.secret)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}

/*
 * Reads and writes ContinueRideResponseError as a JSON object with "message" and
 * "action_insufficient_funds" keys. fromJson records in a bitmask which keys it saw. If it saw
 * both, it calls the primary constructor. Otherwise it calls a cached reflective constructor that
 * fills each missing one with its Kotlin default. toJson writes both keys every time.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContinueRideResponseErrorJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContinueRideResponseError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "action_insufficient_funds")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "actionInsufficientFunds")

  @Volatile
  private var constructorRef: Constructor<ContinueRideResponseError>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ContinueRideResponseError").append(')')
  }

  override fun fromJson(reader: JsonReader): ContinueRideResponseError {
    var message: String? = null
    // Starts at false so a non-null Boolean can be handed to the reflective constructor even when
    // the key is absent. The mask then makes the constructor use the declared default.
    var actionInsufficientFunds: Boolean? = false
    // Bit 0 stands for message and bit 1 for actionInsufficientFunds, and a set bit means that key
    // was not read. Starting at -1 marks every parameter as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          actionInsufficientFunds = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("actionInsufficientFunds", "action_insufficient_funds", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys were read. For example,
    // reading only "message" leaves 0xFFFFFFFE, so the reflective path runs and the flag falls
    // back to false.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContinueRideResponseError(
          message = message,
          actionInsufficientFunds = actionInsufficientFunds as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContinueRideResponseError> =
          this.constructorRef ?:
              ContinueRideResponseError::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, while mask0 tells the constructor which
      // arguments to replace with defaults.
      localConstructor.newInstance(
          message,
          actionInsufficientFunds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContinueRideResponseError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("action_insufficient_funds")
    booleanAdapter.toJson(writer, value.actionInsufficientFunds)
    writer.endObject()
  }
}

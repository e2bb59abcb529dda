/*
 * Reads and writes PurchaseResult JSON, mapping snake_case keys onto the constructor parameters.
 * fromJson records which defaulted fields appeared by clearing bits in mask0. It then either calls
 * the normal constructor or, when a defaulted key was absent, calls the synthetic defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson always writes all
 * four keys, emitting null for null optional values.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseResultJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("required_amount_unformatted",
      "required_amount", "status", "message")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "requiredAmountUnformatted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "requiredAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<PurchaseResult>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PurchaseResult").append(')') }

  override fun fromJson(reader: JsonReader): PurchaseResult {
    var requiredAmountUnformatted: Int? = null
    var requiredAmount: String? = null
    var status: Int? = null
    var message: String? = null
    // All bits start set; bits 0, 1 and 3 are cleared when their keys are read, even if the JSON
    // value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          requiredAmountUnformatted = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          requiredAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // status has no default, so a JSON null is rejected here, and its bit 2 in mask0 is
          // never cleared.
          status = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff4 is every bit except 0, 1 and 3, so this matches only when all three defaulted
    // keys appeared; a body holding only status leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffff4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PurchaseResult(
          requiredAmountUnformatted = requiredAmountUnformatted,
          requiredAmount = requiredAmount,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PurchaseResult::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          requiredAmountUnformatted,
          requiredAmount,
          status ?: throw Util.missingProperty("status", "status", reader),
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("required_amount_unformatted")
    nullableIntAdapter.toJson(writer, value_.requiredAmountUnformatted)
    writer.name("required_amount")
    nullableStringAdapter.toJson(writer, value_.requiredAmount)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}

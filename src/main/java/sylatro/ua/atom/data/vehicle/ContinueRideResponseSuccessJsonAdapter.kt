/*
 * Reads and writes ContinueRideResponseSuccess as a JSON object with one optional integer "status"
 * key. fromJson records in a bitmask whether the key appeared. If it did, fromJson uses the
 * primary constructor. If not, it uses a reflective constructor, looked up once and cached in
 * constructorRef, which applies the declared default. Unknown keys are skipped.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContinueRideResponseSuccessJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContinueRideResponseSuccess>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<ContinueRideResponseSuccess>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ContinueRideResponseSuccess").append(')')
  }

  override fun fromJson(reader: JsonReader): ContinueRideResponseSuccess {
    // Unlike the cancel-reservation adapter, an explicit JSON null is accepted here. It is stored
    // as null and still counts as the key being present.
    var status: Int? = null
    // Bit 0 set means "status" was not read, and -1 starts it as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE is -1 with bit 0 cleared, which holds only when "status" was read, even if it was
    // null. Without the key the mask stays -1, so the reflective path passes null together with
    // that mask and status takes its default.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContinueRideResponseSuccess(
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContinueRideResponseSuccess> =
          this.constructorRef ?: ContinueRideResponseSuccess::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContinueRideResponseSuccess?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

/*
 * Converts OpenApp to and from JSON with Moshi, mapping snake_case keys to its six properties.
 * fromJson reads keys in any order, skips unknown ones, and clears one bit of a mask for each
 * known key it sees. If every key was present it calls the constructor directly; otherwise it
 * calls the defaults constructor through reflection and caches it. toJson always writes all six
 * keys.
 */
package sylatro.ua.atom.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OpenAppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenApp>() {
  /**
   * The order of these names sets the indices 0 to 5 that selectName returns in fromJson, so
   * reordering them would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("update_required", "update_link",
      "support_phone", "support_email", "total_rides", "is_directions_enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "updateRequired")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "updateLink")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalRides")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirectionsEnabled")

  /**
   * Filled on the first fromJson call that has a missing key, then reused; a race only means the
   * same constructor may be looked up twice.
   */
  @Volatile
  private var constructorRef: Constructor<OpenApp>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("OpenApp").append(')') }

  override fun fromJson(reader: JsonReader): OpenApp {
    var updateRequired = false
    var updateLink: String? = null
    var supportPhone: String? = null
    var supportEmail: String? = null
    var totalRides: Int? = null
    var isDirectionsEnabled: Boolean? = null
    // Starts with all bits set; bit 0 is update_required through bit 5 for is_directions_enabled.
    // For example, with only update_required and total_rides present the mask becomes -1 and ~1
    // and ~16, which is -18.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The target property is a non-null Boolean, so an explicit JSON null here fails instead
          // of falling back to false.
          updateRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "updateRequired", "update_required", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          updateLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          supportPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          supportEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          totalRides = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          isDirectionsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with its low six bits cleared, which happens only when all six keys appeared at
    // least once.
    if (mask0 == -64) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return OpenApp(
          updateRequired = updateRequired,
          updateLink = updateLink,
          supportPhone = supportPhone,
          supportEmail = supportEmail,
          totalRides = totalRides,
          isDirectionsEnabled = isDirectionsEnabled
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
      val localConstructor: Constructor<OpenApp> = this.constructorRef ?:
          OpenApp::class.java.getDeclaredConstructor(Boolean::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to ignore: each set bit marks a
      // key that was absent, and its default value is used instead. The final null fills the
      // marker parameter.
      return localConstructor.newInstance(
          updateRequired,
          updateLink,
          supportPhone,
          supportEmail,
          totalRides,
          isDirectionsEnabled,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OpenApp?) {
    // Null fields are written as explicit JSON nulls rather than left out, so the output always
    // has the same six keys.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("update_required")
    booleanAdapter.toJson(writer, value_.updateRequired)
    writer.name("update_link")
    nullableStringAdapter.toJson(writer, value_.updateLink)
    writer.name("support_phone")
    nullableStringAdapter.toJson(writer, value_.supportPhone)
    writer.name("support_email")
    nullableStringAdapter.toJson(writer, value_.supportEmail)
    writer.name("total_rides")
    nullableIntAdapter.toJson(writer, value_.totalRides)
    writer.name("is_directions_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isDirectionsEnabled)
    writer.endObject()
  }
}

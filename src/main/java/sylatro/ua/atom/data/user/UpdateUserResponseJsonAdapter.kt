/*
 * Reads and writes UpdateUserResponse as JSON with Moshi. fromJson walks the object's keys,
 * decodes "message" through a nullable string adapter and skips any other key. It then picks a
 * constructor based on a bitmask of the properties it saw. toJson always writes the "message" key,
 * even when its value is null.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<UpdateUserResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateUserResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateUserResponse {
    var message: String? = null
    // Bit 0 set means message was absent, so its default applies; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value -2 means only bit 0 was cleared, so message was present and the primary
    // constructor is enough.
    if (mask0 == -2) {
      return UpdateUserResponse(
          message = message
      )
    }
    // The defaults constructor is looked up by reflection the first time it is needed, then cached
    // in constructorRef.
    val localConstructor: Constructor<UpdateUserResponse> = constructorRef ?:
        UpdateUserResponse::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // For input {} the mask stays -1, so bit 0 tells the constructor to use message's default of
    // null.
    return localConstructor.newInstance(
        message,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}

/*
 * Moshi adapter for Addon in which every field is mandatory. fromJson collects values in nullable
 * locals while streaming, and it fails either on an explicit null or on a key that never appears.
 * toJson writes the four keys in a fixed order.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Addon>() {
  /**
   * The order here fixes the branch numbers: id is 0, title 1, description 2, price 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One non-null String adapter is shared by title, description and price.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Addon").append(')') }

  override fun fromJson(reader: JsonReader): Addon {
    // The nullable locals record whether each key was seen at all, which the missing-property
    // checks after endObject rely on.
    var id: Int? = null
    var title: String? = null
    var description: String? = null
    var price: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once, naming the property and its JSON key. For example,
        // {"id":null} fails here before the other fields are checked.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        3 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here. For example, {"id":1,"title":"a","description":"b"}
    // fails because price is missing.
    return Addon(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Addon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}

/*
 * Converts Faq to and from a JSON object whose single key, faq, holds an array handled by a Moshi
 * list adapter for Question elements. fromJson scans names with a prebuilt options table, skips
 * every other name with its value, and requires faq to be both present and non-null; toJson writes
 * that one key back.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FaqJsonAdapter(moshi: Moshi) : JsonAdapter<Faq>() {
  /**
   * selectName returns 0 for faq and -1 for any other name, which the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("faq")

  private val listOfQuestionAdapter: JsonAdapter<List<Question>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Question::class.java),
      emptySet(), "questions")

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Faq").append(')') }

  override fun fromJson(reader: JsonReader): Faq {
    var questions: List<Question>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          questions = listOfQuestionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("questions", "faq", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A document without a faq key fails here instead of producing an empty list.
    return Faq(
        questions = questions ?: throw Util.missingProperty("questions", "faq", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Faq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("faq")
    listOfQuestionAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }
}

/*
 * Converts TopUp to and from a JSON object with Moshi, mapping the snake_case payment keys to the
 * Kotlin properties. One String adapter serves all four text fields and an Int adapter serves
 * value. fromJson collects fields into nullable locals, skips unknown keys, and builds TopUp only
 * after the closing brace. toJson writes the five keys in a fixed order.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter based on [TopUp] @JsonClass(generateAdapter = true) codegen.
 *
 */
@Suppress("DEPRECATION")
class TopUpJsonAdapter(moshi: Moshi) : JsonAdapter<TopUp>() {
  /**
   * selectName returns an index into this list, so its order must match the when branches 0 to 4
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "price",
      "bonus",
      "value",
      "payment_currency_code",
      "payment_country_code"
  )

  /**
   * This same adapter is reused for price, bonus and both code fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "value")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("TopUp").append(')')
  }

  override fun fromJson(reader: JsonReader): TopUp {
    // Null in these locals means the key has not been seen yet; a repeated key overwrites the
    // earlier value.
    var value__: Int? = null
    var price: String? = null
    var bonus: String? = null
    var paymentCurrencyCode: String? = null
    var paymentCountryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->{
          // An explicit JSON null fails here with unexpectedNull, while a key that never appears
          // fails later with missingProperty.
          price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
              "price",
              reader)
        }
        1 -> {
          bonus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus",
              "bonus",
              reader)
        }
        2 -> {
          value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value",
              reader)
        }
        3 -> {
          paymentCurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "paymentCurrencyCode", "payment_currency_code", reader)
        }
        4 -> {
          paymentCountryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "paymentCountryCode",
              "payment_country_code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so extra
          // server fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"price":"5","bonus":"0","value":5} with no currency key throws missingProperty
    // for paymentCurrencyCode.
    return TopUp(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        paymentCurrencyCode = paymentCurrencyCode ?: throw Util.missingProperty(
            "paymentCurrencyCode", "payment_currency_code", reader),
        paymentCountryCode = paymentCountryCode ?: throw Util.missingProperty("paymentCountryCode",
            "payment_country_code", reader)
    )
  }

  /**
   * Accepts only a non-null TopUp; wrapping the adapter with nullSafe() writes a null TopUp as
   * JSON null instead of throwing.
   */
  override fun toJson(writer: JsonWriter, value_: TopUp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("bonus")
    stringAdapter.toJson(writer, value_.bonus)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("payment_currency_code")
    stringAdapter.toJson(writer, value_.paymentCurrencyCode)
    writer.name("payment_country_code")
    stringAdapter.toJson(writer, value_.paymentCountryCode)
    writer.endObject()
  }
}

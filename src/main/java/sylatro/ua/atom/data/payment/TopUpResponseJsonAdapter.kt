/*
 * Converts the JSON top-up settings object to and from `TopUpResponse` by matching its eight
 * snake_case keys by position. `fromJson` reads the keys in any order, records which defaulted
 * properties appeared in a bit mask, and then builds the object. It uses the primary constructor
 * when all seven defaulted properties were present. Otherwise it uses a reflectively found
 * defaults constructor, which is cached in `constructorRef` after the first lookup. `toJson`
 * writes the same eight keys in a fixed order through the same delegate adapters.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopUpResponse>() {
    /**
     * Each key's position in this list is the index that `selectName` returns in `fromJson`, so
     * the order must match the `when` branches and the bit assigned to each property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("options", "default_option", "auto_topup_value", "auto_topup_end_value", "is_auto_topup_enabled", "google_pay_save_card_amount", "google_pay_save_card_amount_formatted", "merchant_name")

    private val listOfTopUpAdapter: JsonAdapter<List<TopUp>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopUp::class.java), setOf(), "options")

    /**
     * The nullable adapters accept an explicit JSON null. The two non-null `String` properties
     * share `stringAdapter`, and the two nullable `String` properties share
     * `nullableStringAdapter`.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "defaultOption")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "autoTopUpValue")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "isAutoTopUpEnabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(), "googlePaySaveCardAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "googlePaySaveCardAmountFormatted")

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("TopUpResponse").append(')') }

    /**
     * It is volatile so that a constructor found by one thread is visible to others. A race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TopUpResponse>? = null

    override fun fromJson(reader: JsonReader): TopUpResponse {
        var options_: List<TopUp>? = null
        var defaultOption: Int? = null
        var autoTopUpValue: String? = null
        var autoTopUpEndValue: String? = null
        var isAutoTopUpEnabled: Boolean? = false
        var googlePaySaveCardAmount: Int? = 0
        var googlePaySaveCardAmountFormatted: String? = null
        var merchantName: String? = null
        // All bits start set. Keys 0 to 6 each clear their own bit (1, 2, 4 … 64), so a set bit
        // means that property was absent and its Kotlin default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    options_ = listOfTopUpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    defaultOption = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    autoTopUpValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    autoTopUpEndValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // A JSON null is rejected with `unexpectedNull` for this and the other
                    // non-nullable keys. A null for the three nullable keys is still stored and
                    // clears its bit.
                    isAutoTopUpEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutoTopUpEnabled", "is_auto_topup_enabled", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    googlePaySaveCardAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googlePaySaveCardAmount", "google_pay_save_card_amount", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    googlePaySaveCardAmountFormatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googlePaySaveCardAmountFormatted",
                        "google_pay_save_card_amount_formatted", reader)
                    mask0 = mask0 and 64.inv()
                }
                // `merchant_name` has no default and so no mask bit. If it is absent,
                // `missingProperty` is thrown when the object is built.
                7 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
                -1 -> {
                    // Unknown keys are consumed with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven defaulted properties were present: call the primary constructor directly.
        return if (mask0 == 0xffffff80.toInt()) {
            TopUpResponse(options_ as List<TopUp>, defaultOption, autoTopUpValue, autoTopUpEndValue, isAutoTopUpEnabled!!, googlePaySaveCardAmount!!, googlePaySaveCardAmountFormatted as String,
                merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader))
        } else {
            // Example: JSON holding only `options` and `merchant_name` gives mask0 = -1 and not 1
            // = `0xfffffffe`. That is not `0xffffff80`, so this constructor is used. Bits 1 to 6
            // stay set, so those six properties take their defaults. The parameter list is the
            // eight properties, then the mask `Int` and the default-constructor marker.
            val localConstructor: Constructor<TopUpResponse> = this.constructorRef ?: TopUpResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(options_, defaultOption, autoTopUpValue, autoTopUpEndValue, isAutoTopUpEnabled, googlePaySaveCardAmount, googlePaySaveCardAmountFormatted, merchantName ?: throw Util.missingProperty(
                    "merchantName", "merchant_name", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopUpResponse?) {
        if (value_ == null) {
            // This adapter does not accept null. Callers must wrap it with `nullSafe()` to write a
            // nullable value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        listOfTopUpAdapter.toJson(writer, value_.options)
        writer.name("default_option")
        nullableIntAdapter.toJson(writer, value_.defaultOption)
        writer.name("auto_topup_value")
        nullableStringAdapter.toJson(writer, value_.autoTopUpValue)
        writer.name("auto_topup_end_value")
        nullableStringAdapter.toJson(writer, value_.autoTopUpEndValue)
        writer.name("is_auto_topup_enabled")
        booleanAdapter.toJson(writer, value_.isAutoTopUpEnabled)
        writer.name("google_pay_save_card_amount")
        intAdapter.toJson(writer, value_.googlePaySaveCardAmount)
        writer.name("google_pay_save_card_amount_formatted")
        stringAdapter.toJson(writer, value_.googlePaySaveCardAmountFormatted)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.endObject()
    }
}

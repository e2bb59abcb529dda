/*
 * Reads and writes VehiclePricingResponse JSON for Moshi. fromJson picks each key by its index in
 * options and parses both fields with one shared list adapter. It clears one bit of mask0 for each
 * field found. The mask then chooses between the plain constructor and the reflective defaults
 * constructor, which fills in the Kotlin defaults for missing keys. toJson always writes both
 * keys.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VehiclePricingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehiclePricingResponse>() {
    /**
     * The index order here must match the when branches in fromJson, where 0 is pricing and 1 is
     * additional_info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pricing", "additional_info")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "pricing")

    @Volatile
    private var constructorRef: Constructor<VehiclePricingResponse>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("VehiclePricingResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): VehiclePricingResponse {
        var pricing: List<String>? = null
        var additionalInfo: List<String>? = null
        // All bits start set, with bit 0 for pricing and bit 1 for additionalInfo, and a bit that
        // is still set means that field needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null raises an error here instead of falling back to the
                    // empty-list default.
                    pricing = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricing",
                        "pricing", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    additionalInfo = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalInfo",
                        "additional_info", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys were seen, -1 with bits 0 and 1 removed equals 0xfffffffc. If only
        // pricing was present, the mask stays 0xfffffffe and the reflective path runs instead.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VehiclePricingResponse(
                pricing = pricing!!,
                additionalInfo = additionalInfo!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor (lazily cached)
        val localConstructor: Constructor<VehiclePricingResponse> = this.constructorRef ?:
                VehiclePricingResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Missing fields arrive as null, and their set mask bits make the constructor use the
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            pricing,
            additionalInfo,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehiclePricingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pricing")
        listOfStringAdapter.toJson(writer, value_.pricing)
        writer.name("additional_info")
        listOfStringAdapter.toJson(writer, value_.additionalInfo)
        writer.endObject()
    }
}

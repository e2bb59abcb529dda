/*
 * Converts Sumsub to and from a JSON object of five optional strings, all handled by one shared
 * nullable string adapter. fromJson records each name it reads by clearing one bit of mask0. If
 * all five names appear it uses the plain constructor. Otherwise it looks up the default-argument
 * constructor once by reflection, caches it in constructorRef, and passes it the mask so unread
 * fields take their defaults. toJson always writes all five names in a fixed order.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SumsubJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sumsub>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "base_url", "flow_name",
        "locale", "support_email")

    /**
     * Shared by all five fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    /**
     * Volatile so that a constructor cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Sumsub>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Sumsub").append(')')
    }

    override fun fromJson(reader: JsonReader): Sumsub {
        var token: String? = null
        var baseUrl: String? = null
        var flowName: String? = null
        var locale: String? = null
        var supportEmail: String? = null
        // Bits 0 to 4 track token, baseUrl, flowName, locale and supportEmail in option order. A
        // set bit means that name was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the required-token adapters, this one accepts a JSON null and stores
                    // it as null.
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    baseUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    flowName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    supportEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the five low bits leaves 0xffffffe0, which means every name was present.
        return if (mask0 == 0xffffffe0.toInt()) {
            Sumsub(
                token = token,
                baseUrl = baseUrl,
                flowName = flowName,
                locale = locale,
                supportEmail = supportEmail
            )
        } else {
            // For example, JSON with only "token" and "locale" leaves the mask at 0xfffffff6, so
            // bits 1, 2 and 4 make baseUrl, flowName and supportEmail fall back to null.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Sumsub> =
                constructorRef ?:
                Sumsub::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // Arguments follow the parameter order, then come the mask and null for the marker
            // parameter.
            localConstructor.newInstance(
                token,
                baseUrl,
                flowName,
                locale,
                supportEmail,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Sumsub?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("base_url")
        nullableStringAdapter.toJson(writer, value_.baseUrl)
        writer.name("flow_name")
        nullableStringAdapter.toJson(writer, value_.flowName)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("support_email")
        nullableStringAdapter.toJson(writer, value_.supportEmail)
        writer.endObject()
    }

}

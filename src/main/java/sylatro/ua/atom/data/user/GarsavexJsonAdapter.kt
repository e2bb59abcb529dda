/*
 * Converts Garsavex to and from JSON with Moshi, mapping session_url and locale to its two string
 * properties. fromJson accepts the keys in any order, skips unknown names and tracks in a bit mask
 * which keys it saw. That mask decides between the plain constructor and a reflected Kotlin
 * default-argument constructor, which is cached in constructorRef after first use. toJson always
 * writes both keys.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GarsavexJsonAdapter(moshi: Moshi) : JsonAdapter<Garsavex>() {

    /**
     * selectName below returns these positions: 0 for session_url, 1 for locale, and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session_url",
        "locale")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "sessionUrl")

    /**
     * Looked up once on the default path and reused; concurrent first calls may each repeat the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Garsavex>? = null

    override fun fromJson(reader: JsonReader): Garsavex {
        var sessionUrl: String? = null
        var locale: String? = null
        // All bits start set. Reading session_url clears bit 0 and reading locale clears bit 1, so
        // any bit still set marks a property left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to the empty default.
                    sessionUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionUrl", "session_url", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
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
        // Both low bits cleared (0xfffffffc) means both keys were read, so the non-null assertions
        // below cannot fail.
        if (mask0 == 0xfffffffc.toInt()) {
            return Garsavex(
                sessionUrl = sessionUrl!!,
                locale = locale!!
            )
        } else {
            // Example: with only session_url present the mask is 0xfffffffe, and the still-set bit
            // 1 makes the constructor use the empty default for locale. The trailing null fills
            // the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Garsavex> = this.constructorRef ?:
            Garsavex::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                sessionUrl,
                locale,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Garsavex?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_url")
        stringAdapter.toJson(writer, value.sessionUrl)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Garsavex").append(')')
    }
}

/*
 * Reads and writes DeleteCardResponse as a JSON object with a single message key. Because message
 * has a default, fromJson records in bit 0 of _mask whether the key appeared at all. If the key
 * appeared, even as JSON null, the primary constructor gets the value that was read. If it did
 * not, the defaults constructor is looked up by reflection, cached, and invoked with the mask.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteCardResponse>() {
    /**
     * Index 0 of these options is the only branch fromJson handles besides skipping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * This nullable adapter lets a JSON null through, unlike the non-null adapters in the other
     * response adapters.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<DeleteCardResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeleteCardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteCardResponse {
        var _mask = -1
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the value is null, so {"message":null} yields
                    // mask 0xFFFFFFFE and the primary constructor, while {} leaves -1 and takes
                    // the defaults path.
                    message = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 1.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        return when (_mask) {
            // The message was read, so the plain constructor can be used
            0xfffffffe.toInt() -> {
                @Suppress("UNCHECKED_CAST")
                DeleteCardResponse(
                    message
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val localConstructor = this.constructorRef ?:
                DeleteCardResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
                // Bit 0 still set in _mask makes the constructor substitute the default for
                // message; the final null is the marker argument.
                localConstructor.newInstance(
                    message,
                    _mask,
                    null
                )
            }
        }
    }

    /**
     * message goes to the writer even when it is null; whether a null is then written depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DeleteCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

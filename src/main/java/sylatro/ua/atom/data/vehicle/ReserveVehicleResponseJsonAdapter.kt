/*
 * Converts ReserveVehicleResponse to and from JSON with Moshi, using one delegate adapter per
 * field type. fromJson reads each known key into a local and clears the matching bit in mask0. It
 * skips unknown keys. When all six keys were read, it calls the constructor directly. Otherwise it
 * calls the cached synthetic defaults constructor with the mask, so Kotlin defaults fill the
 * absent fields, including a fresh SystemClock reading. toJson writes all six keys, so the locally
 * taken timestamp is serialized too and is read back on a round trip.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReserveVehicleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReserveVehicleResponse>() {
    /**
     * Option indices 0 to 5 must stay in the same order as the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "action_document_verification_required",
                "action_open_wallet", "action_save_card", "left_reservation_seconds",
                "elapsedMillisSinceBootWhenCreated")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "actionDocumentVerificationRequired")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "actionSaveCard")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "leftReservationSeconds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "elapsedMillisSinceBootWhenCreated")

    @Volatile
    private var constructorRef: Constructor<ReserveVehicleResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReserveVehicleResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReserveVehicleResponse {
        var message: String? = null
        var actionDocumentVerificationRequired: Boolean? = null
        var actionOpenWallet: Boolean? = null
        // These starting values are placeholders. While a field's mask bit stays set, the defaults
        // constructor ignores the argument and uses the declared default instead.
        var actionSaveCard: Boolean? = false
        var leftReservationSeconds: Int? = null
        var elapsedMillisSinceBootWhenCreated: Long? = 0
        // Bits 1, 2, 4, 8, 0x10 and 0x20 track fields 0 to 5. Clearing all six leaves -1 & ~0x3F =
        // -64.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    actionDocumentVerificationRequired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    actionOpenWallet = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // actionSaveCard is non-nullable, so a JSON null throws here rather than
                    // falling back to false. The nullable fields keep a JSON null as a real value.
                    actionSaveCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionSaveCard",
                            "action_save_card", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    leftReservationSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // This key is the property name itself, since there is no @Json rename. A
                    // value from JSON replaces the local clock reading.
                    elapsedMillisSinceBootWhenCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "elapsedMillisSinceBootWhenCreated", "elapsedMillisSinceBootWhenCreated", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a reply carrying only message and action_save_card clears bits 1 and 8. That
        // gives mask0 = -1 & ~9 = -10, so the reflective branch runs.
        return if (mask0 == -64) {
            ReserveVehicleResponse(
                    message,
                    actionDocumentVerificationRequired,
                    actionOpenWallet,
                    actionSaveCard!!,
                    leftReservationSeconds,
                    elapsedMillisSinceBootWhenCreated!!,
            )
        } else {
            // The parameters are the six property types, then the int mask, then the marker type.
            // The constructor found is stored so later calls skip the lookup.
            val localConstructor: Constructor<ReserveVehicleResponse> = this.constructorRef ?:
                ReserveVehicleResponse::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }

            // The trailing null fills the marker parameter. The mask tells the constructor which
            // arguments to replace with their defaults.
            localConstructor.newInstance(
                    message,
                    actionDocumentVerificationRequired,
                    actionOpenWallet,
                    actionSaveCard,
                    leftReservationSeconds,
                    elapsedMillisSinceBootWhenCreated,
                    mask0,
                    null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReserveVehicleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("action_document_verification_required")
        nullableBooleanAdapter.toJson(writer, value_.actionDocumentVerificationRequired)
        writer.name("action_open_wallet")
        nullableBooleanAdapter.toJson(writer, value_.actionOpenWallet)
        writer.name("action_save_card")
        booleanAdapter.toJson(writer, value_.actionSaveCard)
        writer.name("left_reservation_seconds")
        nullableIntAdapter.toJson(writer, value_.leftReservationSeconds)
        writer.name("elapsedMillisSinceBootWhenCreated")
        longAdapter.toJson(writer, value_.elapsedMillisSinceBootWhenCreated)
        writer.endObject()
    }
}

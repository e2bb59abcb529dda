/*
 * Converts VehicleStatusResponse to and from JSON with Moshi, mapping six snake_case keys onto its
 * properties through one Options table and four delegate adapters. fromJson reads each key into a
 * local and clears a bit in mask0 for each defaulted property it sees. It then calls the primary
 * constructor directly when all of those were present, or a reflected defaults constructor that
 * receives the mask. toJson writes the same keys back in a fixed order.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleStatusResponse>() {
    /**
     * selectName returns the index of the matched key in this list, so indices 0 to 5 in fromJson
     * must follow this order; "scooter" fills the vehicle property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "scooter",
        "action_document_verification_required", "action_open_wallet", "action_save_card",
        "is_available")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val nullableVehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java,
        emptySet(), "vehicle")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "actionDocumentVerificationRequired")

    /**
     * Non-null delegate for action_save_card; a JSON null read through it makes fromJson throw
     * instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "actionSaveCard")

    @Volatile
    private var constructorRef: Constructor<VehicleStatusResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VehicleStatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VehicleStatusResponse {
        var message: String? = null
        var vehicle: Vehicle? = null
        var actionDocumentVerificationRequired: Boolean? = null
        var actionOpenWallet: Boolean? = null
        var actionSaveCard: Boolean? = false
        var isAvailable: Boolean? = null
        // A set bit means the Kotlin default is used: bit 0 is message, bits 2 and 3 are the first
        // two action flags, bit 4 is actionSaveCard and bit 5 is isAvailable; vehicle's bit 1 is
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> vehicle = nullableVehicleAdapter.fromJson(reader)
                2 -> {
                    actionDocumentVerificationRequired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    actionOpenWallet = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    actionSaveCard = booleanAdapter.fromJson(reader)
                    if (actionSaveCard == null) {
                        throw Util.unexpectedNull("actionSaveCard", "action_save_card", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys make selectName return -1; both the name and the value must be
                    // skipped so the reader sits on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field with a default value was present, so no defaults are needed
        if (mask0 == 0xffffffc2.toInt()) {
            return VehicleStatusResponse(
                message = message,
                vehicle = vehicle,
                actionDocumentVerificationRequired = actionDocumentVerificationRequired,
                actionOpenWallet = actionOpenWallet,
                actionSaveCard = actionSaveCard!!,
                isAvailable = isAvailable)
        }
        // The trailing Int mask and marker follow Kotlin's default-argument constructor; when the
        // key is absent, the false placeholder fills actionSaveCard's primitive slot and bit 4
        // makes the default apply.
        @Suppress("UNCHECKED_CAST")
        val constructor = constructorRef ?:
            VehicleStatusResponse::class.java.getDeclaredConstructor(String::class.java,
                Vehicle::class.java,  Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            .also { constructorRef = it }
        return constructor.newInstance(
            message,
            vehicle,
            actionDocumentVerificationRequired,
            actionOpenWallet,
            actionSaveCard,
            isAvailable,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in options order, even when a nullable property holds
        // null.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("scooter")
        nullableVehicleAdapter.toJson(writer, value_.vehicle)
        writer.name("action_document_verification_required")
        nullableBooleanAdapter.toJson(writer, value_.actionDocumentVerificationRequired)
        writer.name("action_open_wallet")
        nullableBooleanAdapter.toJson(writer, value_.actionOpenWallet)
        writer.name("action_save_card")
        booleanAdapter.toJson(writer, value_.actionSaveCard)
        writer.name("is_available")
        nullableBooleanAdapter.toJson(writer, value_.isAvailable)
        writer.endObject()
    }
}

/*
 * Converts UnlockStart to and from a JSON object with snake_case keys through Moshi. Reading walks
 * the object's fields, matches each name against a fixed option list and passes the value to a
 * nullable-string or Int adapter, skipping unknown keys. The ride id is required, so a null or
 * absent value throws, while the two string fields stay null when absent. Writing emits all three
 * keys in a fixed order, nulls included.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnlockStartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnlockStart>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the 0,
     * 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "noke_command",
        "active_ride_id",
        "manual_locker_code"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nokeCommand")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "activeRideId")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UnlockStart").append(')')
    }

    override fun fromJson(reader: JsonReader): UnlockStart = with(reader) {
        var nokeCommand: String? = null
        var activeRideId: Int? = null
        var manualLockerCode: String? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> nokeCommand = nullableStringAdapter.fromJson(this)
                1 -> activeRideId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("activeRideId", "active_ride_id", this)
                2 -> manualLockerCode = nullableStringAdapter.fromJson(this)
                -1 -> {
                    // A result of -1 means the name matched no option, and both the name and its
                    // value must be consumed so the reader lands on the next key.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // The missing-id check runs only after endObject, so the whole object has been read before
        // the error is raised.
        UnlockStart(
            nokeCommand = nokeCommand,
            activeRideId = activeRideId ?: throw Util.missingProperty("activeRideId", "active_ride_id", this),
            manualLockerCode = manualLockerCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnlockStart?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("noke_command")
            nullableStringAdapter.toJson(this, value_.nokeCommand)
            name("active_ride_id")
            intAdapter.toJson(this, value_.activeRideId)
            name("manual_locker_code")
            nullableStringAdapter.toJson(this, value_.manualLockerCode)
            endObject()
        }
    }
}

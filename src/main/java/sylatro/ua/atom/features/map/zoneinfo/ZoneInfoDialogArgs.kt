/*
 * Converts the dialog's single required zone argument to and from a Bundle under the key "zone".
 * toBundle stores it as Parcelable or Serializable, and fromBundle reads it back, rejecting a
 * missing or null value.
 */
package sylatro.ua.atom.features.map.zoneinfo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import sylatro.ua.atom.data.map.Zone

data class ZoneInfoDialogArgs(
    val zone: Zone
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checks the declared Zone type, not the runtime instance, so every Zone is stored the
        // same way.
        if (Parcelable::class.java.isAssignableFrom(Zone::class.java)) {
            result.putParcelable("zone", this.zone as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Zone::class.java)) {
            result.putSerializable("zone", this.zone as Serializable)
        } else {
            throw UnsupportedOperationException(Zone::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZoneInfoDialogArgs {
            // Uses this class's loader so unmarshalling can resolve Zone classes.
            bundle.classLoader = ZoneInfoDialogArgs::class.java.classLoader
            val __zone : Zone?
            if (bundle.containsKey("zone")) {
                if (Parcelable::class.java.isAssignableFrom(Zone::class.java) ||
                    Serializable::class.java.isAssignableFrom(Zone::class.java)) {
                    // One get call reads the value whichever way it was stored.
                    __zone = bundle.get("zone") as Zone?
                } else {
                    throw UnsupportedOperationException(Zone::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__zone == null) {
                    throw IllegalArgumentException("Argument \"zone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"zone\" is missing and does not have an android:defaultValue")
            }
            return ZoneInfoDialogArgs(__zone)
        }
    }
}

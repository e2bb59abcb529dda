/*
 * Converts the end-ride screen's single required vehicle argument between a navigation Bundle and
 * a typed value. toBundle stores it under the "vehicle" key, and fromBundle reads that same key
 * back, so the two key strings must stay identical. fromBundle throws on a missing key, an
 * unsupported type or a null value.
 */
package sylatro.ua.atom.features.ride.end

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sylatro.ua.atom.data.vehicle.Vehicle

data class EndRideFragmentArgs(val vehicle: Vehicle) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test runs on the class rather than the instance, so every vehicle takes the same
        // branch. Parcelable is checked first, so a type that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
            result.putParcelable("vehicle", this.vehicle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
            result.putSerializable("vehicle", this.vehicle as Serializable)
        } else {
            throw UnsupportedOperationException(Vehicle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EndRideFragmentArgs {
            // The class loader is set before any read so that the bundle can unmarshal the app's
            // own Vehicle class.
            bundle.classLoader = EndRideFragmentArgs::class.java.classLoader
            // A missing key is rejected here; a key that is present but holds null is rejected
            // further down.
            if (!bundle.containsKey("vehicle")) {
                throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
            } else {
                val vehicle: Vehicle?
                if (!Parcelable::class.java.isAssignableFrom(Vehicle::class.java) && !Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    throw UnsupportedOperationException(Vehicle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // bundle.get returns whichever form toBundle stored, so a single cast covers
                    // both the Parcelable and the Serializable branch.
                    vehicle = bundle.get("vehicle") as Vehicle?
                    if (vehicle == null) {
                        throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
                    } else {
                        return EndRideFragmentArgs(vehicle)
                    }
                }
            }
        }
    }
}

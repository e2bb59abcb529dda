/*
 * Holds the required vehicle argument of the end-ride photo screen and moves it between a Bundle
 * and this class under the key vehicle. Writing picks putParcelable or putSerializable from the
 * interfaces Vehicle implements; reading uses bundle.get followed by a cast.
 */
package sylatro.ua.atom.features.ride.end.photo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sylatro.ua.atom.data.vehicle.Vehicle

data class EndRidePhotoFragmentArgs(
  val vehicle: Vehicle
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
      result.putParcelable("vehicle", this.vehicle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
      result.putSerializable("vehicle", this.vehicle as Serializable)
    } else {
      throw UnsupportedOperationException(Vehicle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EndRidePhotoFragmentArgs {
      // The class loader lets a Parcelable value be unpacked from the Bundle with this app's
      // classes.
      bundle.setClassLoader(EndRidePhotoFragmentArgs::class.java.classLoader)
      val __vehicle : Vehicle?
      if (bundle.containsKey("vehicle")) {
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
            Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException.
          __vehicle = bundle.get("vehicle") as Vehicle?
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key holding null and a missing key both throw IllegalArgumentException.
        if (__vehicle == null) {
          throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
      }
      return EndRidePhotoFragmentArgs(__vehicle)
    }
  }
}

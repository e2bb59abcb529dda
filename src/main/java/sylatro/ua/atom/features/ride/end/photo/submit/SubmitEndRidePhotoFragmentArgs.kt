/*
 * Holds the photo Uri and the vehicle for the submit screen, both required, and converts them to
 * and from a Bundle under the keys photoUri and vehicle. toBundle writes each one through
 * putParcelable or putSerializable, according to the interfaces its class implements. fromBundle
 * reads photoUri first and then vehicle, and the first one that is missing or null stops it with
 * IllegalArgumentException.
 */
package sylatro.ua.atom.features.ride.end.photo.submit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import android.net.Uri
import sylatro.ua.atom.data.vehicle.Vehicle

data class SubmitEndRidePhotoFragmentArgs(
  val photoUri: Uri,
  val vehicle: Vehicle
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Uri implements Parcelable, so photoUri takes the putParcelable branch.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("photoUri", this.photoUri as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("photoUri", this.photoUri as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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
    fun fromBundle(bundle: Bundle): SubmitEndRidePhotoFragmentArgs {
      // Setting the class loader first lets Parcelable values be unpacked with this app's classes.
      bundle.setClassLoader(SubmitEndRidePhotoFragmentArgs::class.java.classLoader)
      val __photoUri : Uri?
      if (bundle.containsKey("photoUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // bundle.get returns whatever was stored, and a value of another type makes the cast
          // throw ClassCastException.
          __photoUri = bundle.get("photoUri") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__photoUri == null) {
          throw IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoUri\" is missing and does not have an android:defaultValue")
      }
      // The vehicle is read only after photoUri has passed its checks, so a bundle missing both
      // reports photoUri.
      val __vehicle : Vehicle?
      if (bundle.containsKey("vehicle")) {
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
            Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          __vehicle = bundle.get("vehicle") as Vehicle?
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key holding null is rejected separately from a missing key, with a different message.
        if (__vehicle == null) {
          throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
      }
      return SubmitEndRidePhotoFragmentArgs(__photoUri, __vehicle)
    }
  }
}

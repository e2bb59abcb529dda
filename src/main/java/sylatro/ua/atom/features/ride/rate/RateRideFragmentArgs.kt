/*
 * Holds the rate-ride screen's single required argument, endRide, and converts it to and from a
 * Bundle. toBundle stores it under the key "endRide" as Parcelable or Serializable, whichever
 * EndRide implements, checking Parcelable first. fromBundle reverses this and rejects a missing
 * key, a null value or a type that is neither.
 */
package sylatro.ua.atom.features.ride.rate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sylatro.ua.atom.data.vehicle.EndRide

data class RateRideFragmentArgs(
  val endRide: EndRide
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EndRide::class.java)) {
      result.putParcelable("endRide", this.endRide as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EndRide::class.java)) {
      result.putSerializable("endRide", this.endRide as Serializable)
    } else {
      throw UnsupportedOperationException(EndRide::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RateRideFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the EndRide class when it reads the
      // value.
      bundle.setClassLoader(RateRideFragmentArgs::class.java.classLoader)
      val __endRide : EndRide?
      if (bundle.containsKey("endRide")) {
        if (Parcelable::class.java.isAssignableFrom(EndRide::class.java) ||
            Serializable::class.java.isAssignableFrom(EndRide::class.java)) {
          __endRide = bundle.get("endRide") as EndRide?
        } else {
          throw UnsupportedOperationException(EndRide::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected, because endRide is non-nullable.
        if (__endRide == null) {
          throw IllegalArgumentException("Argument \"endRide\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"endRide\" is missing and does not have an android:defaultValue")
      }
      return RateRideFragmentArgs(__endRide)
    }
  }
}

/*
 * Builds the navigation actions that leave the end-ride screen, leading to rating, the two
 * location dialogs, the end-ride photo screen and contact support. Each private data class returns
 * its action id and packs its argument into a Bundle. For object arguments, a runtime check picks
 * putParcelable when the class implements Parcelable and putSerializable when it implements
 * Serializable. The location-mandatory action carries no data and uses ActionOnlyNavDirections.
 * Receivers must read the same keys: endRide, message and vehicle.
 */
package sylatro.ua.atom.features.ride.end

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.EndRide
import sylatro.ua.atom.data.vehicle.Vehicle

class EndRideFragmentDirections private constructor() {
  private data class ActionEndRideFragmentToRateRideFragment(
    val endRide: EndRide
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_endRideFragment_to_rateRideFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check tests the class, not the value, so every call takes the same branch. If EndRide
      // implements neither interface, getArguments throws UnsupportedOperationException when
      // navigation asks for the arguments.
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
  }

  private data class ActionEndRideFragmentToEndRideLocationOutdatedDialog(
    val message: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_endRideFragment_to_endRideLocationOutdatedDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("message", this.message)
      return result
    }
  }

  private data class ActionEndRideFragmentToEndRidePhotoFragment(
    val vehicle: Vehicle
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_endRideFragment_to_endRidePhotoFragment

    override fun getArguments(): Bundle {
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
  }

  /**
   * The vehicle is optional here and defaults to null, so contact support can be opened without
   * one.
   */
  private data class ActionEndRideFragmentToContactSupportFragment(
    val vehicle: Vehicle? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_endRideFragment_to_contactSupportFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null vehicle is stored as a null value under the key. This action has no throwing else
      // branch, so a Vehicle that is neither Parcelable nor Serializable leaves the key out of the
      // Bundle.
      if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
        result.putParcelable("vehicle", this.vehicle as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
        result.putSerializable("vehicle", this.vehicle as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionEndRideFragmentToRateRideFragment(endRide: EndRide): NavDirections =
        ActionEndRideFragmentToRateRideFragment(endRide)

    fun actionEndRideFragmentToEndRideLocationMandatoryDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_endRideFragment_to_endRideLocationMandatoryDialog)

    fun actionEndRideFragmentToEndRideLocationOutdatedDialog(message: String): NavDirections =
        ActionEndRideFragmentToEndRideLocationOutdatedDialog(message)

    fun actionEndRideFragmentToEndRidePhotoFragment(vehicle: Vehicle): NavDirections =
        ActionEndRideFragmentToEndRidePhotoFragment(vehicle)

    /**
     * Keeps the null default, so callers may omit the vehicle.
     */
    fun actionEndRideFragmentToContactSupportFragment(vehicle: Vehicle? = null): NavDirections =
        ActionEndRideFragmentToContactSupportFragment(vehicle)
  }
}

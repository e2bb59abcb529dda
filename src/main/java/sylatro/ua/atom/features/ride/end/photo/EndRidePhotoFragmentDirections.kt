/*
 * Builds the single action from the end-ride photo screen to the submit screen, carrying the
 * photo's Uri and the vehicle. Each argument is written with putParcelable or putSerializable,
 * depending on which interface its class implements. The keys are photoUri and vehicle, which
 * SubmitEndRidePhotoFragmentArgs reads back.
 */
package sylatro.ua.atom.features.ride.end.photo

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.Vehicle

class EndRidePhotoFragmentDirections private constructor() {
  private data class ActionEndRidePhotoFragmentToSubmitEndRidePhotoFragment(
    val photoUri: Uri,
    val vehicle: Vehicle
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_endRidePhotoFragment_to_submitEndRidePhotoFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // android.net.Uri implements Parcelable, so photoUri takes this first branch.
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
        // Thrown from getArguments, so an unsupported Vehicle fails when navigation reads the
        // arguments, after photoUri has already been added.
        throw UnsupportedOperationException(Vehicle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionEndRidePhotoFragmentToSubmitEndRidePhotoFragment(photoUri: Uri, vehicle: Vehicle): NavDirections =
        ActionEndRidePhotoFragmentToSubmitEndRidePhotoFragment(photoUri, vehicle)
  }
}

/*
 * Builds the actions that leave the photo submit screen: to rating with an EndRide, to the
 * location-outdated dialog with a message, and to the location-mandatory dialog with no arguments.
 * The rating action writes endRide with putParcelable or putSerializable, depending on the
 * interfaces EndRide implements. The message travels as a plain string under the key message.
 * These reach the same targets as the matching actions from the end-ride screen.
 */
package sylatro.ua.atom.features.ride.end.photo.submit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.EndRide

class SubmitEndRidePhotoFragmentDirections private constructor() {
  private data class ActionSubmitEndRidePhotoFragmentToRateRideFragment(
    val endRide: EndRide
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_submitEndRidePhotoFragment_to_rateRideFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Decided by EndRide's class, so each call takes the same branch; if EndRide implements
      // neither interface, getArguments throws UnsupportedOperationException.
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

  private data class ActionSubmitEndRidePhotoFragmentToEndRideLocationOutdatedDialog(
    val message: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_submitEndRidePhotoFragment_to_endRideLocationOutdatedDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("message", this.message)
      return result
    }
  }

  companion object {
    fun actionSubmitEndRidePhotoFragmentToEndRideLocationOutdatedDialog(message: String): NavDirections =
        ActionSubmitEndRidePhotoFragmentToEndRideLocationOutdatedDialog(message)

    fun actionSubmitEndRidePhotoFragmentToRateRideFragment(endRide: EndRide): NavDirections =
        ActionSubmitEndRidePhotoFragmentToRateRideFragment(endRide)

    /**
     * ActionOnlyNavDirections gives the destination an empty argument Bundle.
     */
    fun actionSubmitEndRidePhotoFragmentToEndRideLocationMandatoryDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_submitEndRidePhotoFragment_to_endRideLocationMandatoryDialog)
  }
}

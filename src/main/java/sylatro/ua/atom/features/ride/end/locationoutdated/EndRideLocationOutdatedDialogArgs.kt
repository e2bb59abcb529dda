package sylatro.ua.atom.features.ride.end.locationoutdated

import android.os.Bundle
import androidx.navigation.NavArgs

data class EndRideLocationOutdatedDialogArgs(
  val message: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("message", this.message)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EndRideLocationOutdatedDialogArgs {
      bundle.setClassLoader(EndRideLocationOutdatedDialogArgs::class.java.classLoader)
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return EndRideLocationOutdatedDialogArgs(__message)
    }
  }
}

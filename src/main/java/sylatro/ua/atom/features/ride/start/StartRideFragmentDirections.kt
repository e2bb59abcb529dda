/*
 * Builds the navigation actions that leave the start-ride screen: one to contact support with an
 * optional vehicle, and one to the wallet with two flags and a required amount. The class and both
 * action types are private, so the companion factories are the only way to create them. Each
 * action reports its action id and packs its fields into a fresh Bundle.
 */
package sylatro.ua.atom.features.ride.start

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.Vehicle

class StartRideFragmentDirections private constructor() {
  private data class ActionStartRideFragmentToContactSupportFragment(
    val vehicle: Vehicle? = null
  ) : NavDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // With a null vehicle, the key is still written and holds null. If Vehicle implemented
      // neither interface, the bundle would be returned without the key.
      if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
        result.putParcelable("vehicle", this.vehicle as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
        result.putSerializable("vehicle", this.vehicle as Serializable?)
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_startRideFragment_to_contactSupportFragment
  }

  private data class ActionStartRideFragmentToWalletFragment(
    val isNeedAddCard: Boolean,
    val isNeedCloseAfter: Boolean,
    val requiredAmount: Int = -1
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isNeedAddCard", this.isNeedAddCard)
      result.putBoolean("isNeedCloseAfter", this.isNeedCloseAfter)
      // When the caller omits requiredAmount it defaults to -1, and that value is written like any
      // other.
      result.putInt("requiredAmount", this.requiredAmount)
      return result
    }

    override fun getActionId(): Int = R.id.action_startRideFragment_to_walletFragment
  }

  companion object {
    fun actionStartRideFragmentToContactSupportFragment(vehicle: Vehicle? = null): NavDirections =
        ActionStartRideFragmentToContactSupportFragment(vehicle)

    fun actionStartRideFragmentToWalletFragment(
      isNeedAddCard: Boolean,
      isNeedCloseAfter: Boolean,
      requiredAmount: Int = -1
    ): NavDirections = ActionStartRideFragmentToWalletFragment(isNeedAddCard, isNeedCloseAfter,
        requiredAmount)
  }
}

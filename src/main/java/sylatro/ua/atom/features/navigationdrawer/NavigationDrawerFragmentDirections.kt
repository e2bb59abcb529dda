/*
 * Builds the NavDirections objects that the navigation drawer screen hands to a NavController to
 * reach its destinations. Each companion factory returns one of two things: an
 * ActionOnlyNavDirections wrapping just the action ID, when the destination takes no arguments, or
 * a private data class that holds typed arguments. Those data classes write their arguments into a
 * Bundle under fixed string keys only when getArguments is called. The receiving destination must
 * read the same keys with the same value types, so changing one side alone breaks lookup there.
 * The two global actions are forwarded to NavigationDrawerDirections, so callers can reach them
 * through this object as well.
 */
package sylatro.ua.atom.features.navigationdrawer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.NavigationDrawerDirections
import sylatro.ua.atom.R
import sylatro.ua.atom.data.map.Zone
import sylatro.ua.atom.data.vehicle.Addon
import sylatro.ua.atom.data.vehicle.Vehicle

/**
 * The private constructor stops anyone from creating an instance, so every entry point is in the
 * companion object.
 */
class NavigationDrawerFragmentDirections private constructor() {
  /**
   * The Zone is stored as given and converted only inside getArguments, so an unsupported Zone
   * type fails when the arguments are requested, not when this object is created.
   */
  private data class ActionNavigationDrawerFragmentToZoneInfoDialog(
    public val zone: Zone
  ) : NavDirections {
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The checks test the declared Zone class, not the runtime object, so every call takes the
        // same branch. Parcelable is tried first, so a class that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Zone::class.java)) {
          result.putParcelable("zone", this.zone as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Zone::class.java)) {
          result.putSerializable("zone", this.zone as Serializable)
        } else {
          // Reached only when Zone implements neither interface. No Bundle is returned, and the
          // exception propagates to whoever requested the arguments.
          throw UnsupportedOperationException(Zone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun getActionId(): Int = R.id.action_navigationDrawerFragment_to_zoneInfoDialog
  }

  /**
   * All three values are primitives written without any check, so this getArguments cannot throw.
   */
  private data class ActionNavigationDrawerFragmentToWalletFragment(
    public val isNeedAddCard: Boolean,
    public val isNeedCloseAfter: Boolean,
    public val requiredAmount: Int = -1
  ) : NavDirections {
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isNeedAddCard", this.isNeedAddCard)
        result.putBoolean("isNeedCloseAfter", this.isNeedCloseAfter)
        // Written even when it holds the -1 default, so the wallet destination always finds the
        // key present.
        result.putInt("requiredAmount", this.requiredAmount)
        return result
      }

    public override fun getActionId(): Int = R.id.action_navigationDrawerFragment_to_walletFragment
  }

  private data class ActionNavigationDrawerFragmentToContactSupportFragment(
    public val vehicle: Vehicle? = null
  ) : NavDirections {
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Unlike the other Vehicle actions, this chain has no final else that throws. If Vehicle
        // implemented neither interface, the Bundle would simply lack the vehicle key.
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
          // The nullable cast lets a null vehicle through, so the key is still written, holding
          // null, when the caller passes no vehicle.
          result.putParcelable("vehicle", this.vehicle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          result.putSerializable("vehicle", this.vehicle as Serializable?)
        }
        return result
      }

    public override fun getActionId(): Int = R.id.action_navigationDrawerFragment_to_contactSupportFragment
  }

  private data class ActionNavigationDrawerFragmentToStartRideFragment(
    public val vehicle: Vehicle,
    public val addons: IntArray?
  ) : NavDirections {
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This is the same declared-type check as for Zone, and the throwing else means a
        // non-serializable Vehicle aborts before addons is written.
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
          result.putParcelable("vehicle", this.vehicle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          result.putSerializable("vehicle", this.vehicle as Serializable)
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // addons is nullable and is stored as given, so the start-ride destination can receive a
        // null array as well as an empty one.
        result.putIntArray("addons", this.addons)
        return result
      }

    public override fun getActionId(): Int = R.id.action_navigationDrawerFragment_to_startRideFragment
  }

  private data class ActionNavigationDrawerFragmentToEndRideFragment(
    public val vehicle: Vehicle
  ) : NavDirections {
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This is the same Vehicle conversion as the start-ride action, with no further arguments.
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

    public override fun getActionId(): Int = R.id.action_navigationDrawerFragment_to_endRideFragment
  }

  private data class ActionNavigationDrawerFragmentToReserveVehicleDialog(
    public val vehicle: Vehicle
  ) : NavDirections {
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Same conversion again. The reserve-vehicle and end-ride actions therefore produce
        // Bundles with the identical single key.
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

    public override fun getActionId(): Int = R.id.action_navigationDrawerFragment_to_reserveVehicleDialog
  }

  private data class ActionNavigationDrawerFragmentToAddonInfoDialog(
    public val addon: Addon,
    public val isActive: Boolean,
    public val vehicleModelId: Int
  ) : NavDirections {
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The Addon conversion runs before the two primitive arguments, so an unsupported Addon
        // type throws before isActive and vehicleModelId are written.
        if (Parcelable::class.java.isAssignableFrom(Addon::class.java)) {
          result.putParcelable("addon", this.addon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Addon::class.java)) {
          result.putSerializable("addon", this.addon as Serializable)
        } else {
          throw UnsupportedOperationException(Addon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isActive", this.isActive)
        result.putInt("vehicleModelId", this.vehicleModelId)
        return result
      }

    public override fun getActionId(): Int = R.id.action_navigationDrawerFragment_to_addonInfoDialog
  }

  private data class ActionNavigationDrawerFragmentToVehiclePricingDialog(
    public val vehicleId: Int
  ) : NavDirections {
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Only the numeric ID is passed, not a Vehicle object, so no type check is needed and this
        // getArguments cannot throw.
        result.putInt("vehicleId", this.vehicleId)
        return result
      }

    public override fun getActionId(): Int =
        R.id.action_navigationDrawerFragment_to_vehiclePricingDialog
  }

  /**
   * The default of false matches the companion factory's default. Because the factory always
   * passes a value, the factory's default is the one callers actually get.
   */
  private data class ActionNavigationDrawerFragmentToQrCodeFragment(
    public val isFromScanButtonClick: Boolean = false
  ) : NavDirections {
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromScanButtonClick", this.isFromScanButtonClick)
        return result
      }

    public override fun getActionId(): Int = R.id.action_navigationDrawerFragment_to_qrCodeFragment
  }

  /**
   * The factories return the NavDirections interface and keep the concrete classes private, so
   * callers can navigate with the result but cannot read its fields back.
   */
  public companion object {
    public fun actionNavigationDrawerFragmentToZoneInfoDialog(zone: Zone): NavDirections =
        ActionNavigationDrawerFragmentToZoneInfoDialog(zone)

    /**
     * Omitting requiredAmount yields -1. This default is declared here and again on the data
     * class, and only this one takes effect for callers.
     */
    public fun actionNavigationDrawerFragmentToWalletFragment(
      isNeedAddCard: Boolean,
      isNeedCloseAfter: Boolean,
      requiredAmount: Int = -1
    ): NavDirections = ActionNavigationDrawerFragmentToWalletFragment(isNeedAddCard,
        isNeedCloseAfter, requiredAmount)

    /**
     * ActionOnlyNavDirections carries only the action ID, so the subscription destination receives
     * no arguments.
     */
    public fun actionNavigationDrawerFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_subscriptionFragment)

    public fun actionNavigationDrawerFragmentToRideHistoryListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_rideHistoryListFragment)

    public fun actionNavigationDrawerFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_tutorialFragment)

    /**
     * Calling with no argument stores a null vehicle under the vehicle key rather than leaving the
     * key out.
     */
    public fun actionNavigationDrawerFragmentToContactSupportFragment(vehicle: Vehicle? = null):
        NavDirections = ActionNavigationDrawerFragmentToContactSupportFragment(vehicle)

    public fun actionNavigationDrawerFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_profileFragment)

    public fun actionNavigationDrawerFragmentToFreeRideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_freeRideFragment)

    /**
     * addons has no default, so callers must pass it explicitly, even when passing null.
     */
    public fun actionNavigationDrawerFragmentToStartRideFragment(vehicle: Vehicle, addons:
        IntArray?): NavDirections = ActionNavigationDrawerFragmentToStartRideFragment(vehicle,
        addons)

    public fun actionNavigationDrawerFragmentToEndRideFragment(vehicle: Vehicle): NavDirections =
        ActionNavigationDrawerFragmentToEndRideFragment(vehicle)

    public fun actionNavigationDrawerFragmentToSelectFleetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_selectFleetFragment)

    /**
     * A Vehicle is required here, and its type is checked only when the arguments are built.
     */
    public fun actionNavigationDrawerFragmentToReserveVehicleDialog(vehicle: Vehicle): NavDirections
        = ActionNavigationDrawerFragmentToReserveVehicleDialog(vehicle)

    public fun actionNavigationDrawerFragmentToMapFilterDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_mapFilterDialog)

    public fun actionNavigationDrawerFragmentToLocationPermissionDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_locationPermissionDialog)

    /**
     * All three arguments are required. vehicleModelId is a plain Int with no default value.
     */
    public fun actionNavigationDrawerFragmentToAddonInfoDialog(
      addon: Addon,
      isActive: Boolean,
      vehicleModelId: Int
    ): NavDirections = ActionNavigationDrawerFragmentToAddonInfoDialog(addon, isActive,
        vehicleModelId)

    public fun actionNavigationDrawerFragmentToVehiclePricingDialog(vehicleId: Int): NavDirections =
        ActionNavigationDrawerFragmentToVehiclePricingDialog(vehicleId)

    /**
     * The flag lets the QR-code destination tell apart calls that pass true from calls that rely
     * on the false default.
     */
    public fun actionNavigationDrawerFragmentToQrCodeFragment(isFromScanButtonClick: Boolean =
        false): NavDirections = ActionNavigationDrawerFragmentToQrCodeFragment(isFromScanButtonClick)

    public fun actionNavigationDrawerFragmentToCancelVehicleReservationDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_cancelVehicleReservationDialog)

    /**
     * Forwarded unchanged, so the action ID and arguments come from NavigationDrawerDirections
     * rather than from this object.
     */
    public fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

    public fun actionGlobalInsufficientFundsDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
  }
}

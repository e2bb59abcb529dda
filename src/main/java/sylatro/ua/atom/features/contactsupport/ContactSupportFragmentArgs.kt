/*
 * Packs an optional Vehicle into a Bundle under the key "vehicle" and rebuilds the args from one.
 * toBundle and fromBundle must agree on that key and on the order of checks: Parcelable first,
 * then Serializable.
 */
package sylatro.ua.atom.features.contactsupport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sylatro.ua.atom.data.vehicle.Vehicle

@JvmSuppressWildcards
data class ContactSupportFragmentArgs(
  val vehicle: Vehicle? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so a null vehicle is still written as a null
    // entry. fromBundle then finds the key and gets null.
    if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
      result.putParcelable("vehicle", this.vehicle as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
      result.putSerializable("vehicle", this.vehicle as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactSupportFragmentArgs {
      // Set before reading so a Parcelable Vehicle is unmarshalled with this app's class loader.
      bundle.classLoader = ContactSupportFragmentArgs::class.java.classLoader
      val __vehicle : Vehicle?
      if (bundle.containsKey("vehicle")) {
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
            Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          __vehicle = bundle.get("vehicle") as Vehicle?
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a stored null both end as a null vehicle.
        __vehicle = null
      }
      return ContactSupportFragmentArgs(__vehicle)
    }
  }
}

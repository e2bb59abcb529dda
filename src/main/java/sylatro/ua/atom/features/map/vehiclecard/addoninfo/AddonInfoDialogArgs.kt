/*
 * Converts the add-on dialog's arguments between this typed class and an Android Bundle, using the
 * keys "addon", "isActive" and "vehicleModelId". toBundle stores addon as Parcelable or
 * Serializable, depending on which interface Addon implements. fromBundle reads the same three
 * keys back and throws IllegalArgumentException when a key is absent or addon is null. The two
 * methods must therefore keep their key strings identical.
 */
package sylatro.ua.atom.features.map.vehiclecard.addoninfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sylatro.ua.atom.data.vehicle.Addon

data class AddonInfoDialogArgs(
        val addon: Addon,
        val isActive: Boolean,
        val vehicleModelId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so an Addon implementing both interfaces is stored as
        // Parcelable. If it implements neither, the method throws before any key is written.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddonInfoDialogArgs {
            // This points the Bundle at the app's class loader so it can rebuild the app's own
            // Addon class when reading it back.
            bundle.classLoader = AddonInfoDialogArgs::class.java.classLoader
            val __addon : Addon?
            if (bundle.containsKey("addon")) {
                if (Parcelable::class.java.isAssignableFrom(Addon::class.java) ||
                        Serializable::class.java.isAssignableFrom(Addon::class.java)) {
                    // bundle.get returns the value in whatever form toBundle stored it, so this
                    // one read covers both the Parcelable and the Serializable branch.
                    __addon = bundle.get("addon") as Addon?
                } else {
                    throw UnsupportedOperationException(Addon::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__addon == null) {
                    throw IllegalArgumentException("Argument \"addon\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addon\" is missing and does not have an android:defaultValue")
            }
            val __isActive : Boolean
            // containsKey is needed because getBoolean returns false for a missing key and getInt
            // returns 0, which would hide an absent argument.
            if (bundle.containsKey("isActive")) {
                __isActive = bundle.getBoolean("isActive")
            } else {
                throw IllegalArgumentException("Required argument \"isActive\" is missing and does not have an android:defaultValue")
            }
            val __vehicleModelId : Int
            if (bundle.containsKey("vehicleModelId")) {
                __vehicleModelId = bundle.getInt("vehicleModelId")
            } else {
                throw IllegalArgumentException("Required argument \"vehicleModelId\" is missing and does not have an android:defaultValue")
            }
            return AddonInfoDialogArgs(__addon, __isActive, __vehicleModelId)
        }
    }
}

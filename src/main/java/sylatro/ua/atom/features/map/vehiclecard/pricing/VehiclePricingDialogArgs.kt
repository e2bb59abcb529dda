/*
 * Carries the vehicleId navigation argument for the pricing dialog and reads it from, or writes it
 * to, a Bundle under the key "vehicleId".
 */
package sylatro.ua.atom.features.map.vehiclecard.pricing

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VehiclePricingDialogArgs(
    val vehicleId: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehiclePricingDialogArgs {
            bundle.classLoader = VehiclePricingDialogArgs::class.java.classLoader
            // The key check matters because getInt returns 0 for a missing key, which would look
            // like a real id of 0, so a missing key throws instead.
            val vehicleId = if (bundle.containsKey("vehicleId")) {
                bundle.getInt("vehicleId")
            } else {
                throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
            }
            return VehiclePricingDialogArgs(vehicleId)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // This writes the same key that fromBundle reads, so fromBundle(args.toBundle()) gives
        // back an equal object.
        result.putInt("vehicleId", vehicleId)
        return result
    }

}

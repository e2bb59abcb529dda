/*
 * Shows the reserve button again and hides the Lottie animation without changing the icon or card
 * colour.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.View

internal class VehicleCardFragmentObserveReserveVehicleOnOkClosure1x4(
    private val fragment: VehicleCardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.apply {
            reserveScooter.visibility = View.VISIBLE
            lottieReserveScooter.visibility = View.GONE
        }
    }
}

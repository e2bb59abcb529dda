/*
 * Shows the reserve button again and hides the Lottie animation, leaving the icon and card colour
 * as they were.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.View

internal class VehicleCardFragmentObserveCancelVehicleReservationOnOkClosure1x3(
    private val fragment: VehicleCardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.apply {
            reserveScooter.visibility = View.VISIBLE
            lottieReserveScooter.visibility = View.GONE
        }
    }
}

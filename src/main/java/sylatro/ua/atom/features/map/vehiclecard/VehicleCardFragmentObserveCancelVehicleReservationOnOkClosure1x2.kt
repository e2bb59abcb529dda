/*
 * Restores the card after a reservation is cancelled: clears the stored reservation time, shows
 * the clock icon on a dark support card, and hides the Lottie animation.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.graphics.Color
import android.view.View
import sylatro.ua.atom.R

internal class VehicleCardFragmentObserveCancelVehicleReservationOnOkClosure1x2(
    private val fragment: VehicleCardFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        // This call comes first and may suspend, so the view changes below happen only after it
        // returns.
        fragment.mapViewModel.clearVehicleReservationTime()
        fragment.binding.apply {
            reserveScooter.visibility = View.VISIBLE
            reserveScooter.setImageResource(R.drawable.ic_clock)
            scooterSupport.setCardBackgroundColor(Color.parseColor("#353535"))
            lottieReserveScooter.visibility = View.GONE
        }
        // When no vehicle is selected nothing is updated; otherwise a copy with
        // leftReservationSeconds set to 0 is passed to updateVehicle.
        fragment.mapViewModel.selectedVehicle.value?.let { vehicle ->
            fragment.mapViewModel.updateVehicle(vehicle.copy(leftReservationSeconds = 0))
        }
    }
}

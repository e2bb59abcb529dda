/*
 * Turns the reserve button into a cancel-reservation control on a light grey support card and
 * hides the Lottie animation.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.View
import androidx.core.content.ContextCompat
import sylatro.ua.atom.R

internal class VehicleCardFragmentObserveReserveVehicleOnOkClosure1x2(
    private val fragment: VehicleCardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.apply {
            reserveScooter.visibility = View.VISIBLE
            reserveScooter.setImageResource(R.drawable.ic_cancel_reservation)
            // requireContext throws if the fragment is detached, so this has to run while the
            // fragment is attached.
            scooterSupport.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.grayLight8)
            )
            lottieReserveScooter.visibility = View.GONE
        }
    }
}

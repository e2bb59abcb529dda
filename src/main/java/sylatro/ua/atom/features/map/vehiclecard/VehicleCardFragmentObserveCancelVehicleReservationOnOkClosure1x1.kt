/*
 * Hides the reserve button and shows a running Lottie animation in its place, tinted white, while
 * the cancel request is pending.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

internal class VehicleCardFragmentObserveCancelVehicleReservationOnOkClosure1x1(
    private val fragment: VehicleCardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.apply {
            // The button is hidden so the animation occupies its spot alone.
            reserveScooter.visibility = View.GONE
            lottieReserveScooter.apply {
                playAnimation()
                visibility = View.VISIBLE
                // KeyPath "**" matches every layer, so SRC_ATOP paints each one white while
                // keeping that layer's own alpha shape.
                addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }
}

/*
 * Wraps MapVehicleCardFragmentBinding.bind as a function value that maps an inflated root view to
 * its binding.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.View
import sylatro.ua.atom.databinding.MapVehicleCardFragmentBinding

internal object VehicleCardFragmentBindingClosure2 : (View) -> MapVehicleCardFragmentBinding {
    override fun invoke(view: View) = MapVehicleCardFragmentBinding.bind(view)
}

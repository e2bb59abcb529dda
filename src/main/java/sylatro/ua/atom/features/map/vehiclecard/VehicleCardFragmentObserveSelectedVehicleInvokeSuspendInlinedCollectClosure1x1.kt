/*
 * Collects the selected vehicle and puts the card in one of three states: details for a non-null
 * vehicle, the add-ride panel when none is selected and addRideState is true, otherwise hidden.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.View
import sylatro.ua.atom.data.vehicle.Vehicle
import kotlinx.coroutines.flow.FlowCollector

class VehicleCardFragmentObserveSelectedVehicleInvokeSuspendInlinedCollectClosure1x1(private val fragment: VehicleCardFragment) : FlowCollector<Vehicle?> {

    override suspend fun emit(value: Vehicle?) {
        when {
            value != null -> {
                fragment.binding.apply {
                    addRide.root.visibility = View.GONE
                    vehicleCard.visibility = View.VISIBLE

                    fragment.show(value)

                    // The flag is cleared before the click so a later emission cannot repeat it.
                    if (fragment.viewModel.endRideCallOnClick) {
                        fragment.viewModel.endRideCallOnClick = false
                        startRide.callOnClick()
                    }
                }
            }
            fragment.mapViewModel.addRideState.value -> {
                fragment.binding.apply {
                    vehicleCard.visibility = View.GONE
                    addRide.root.visibility = View.VISIBLE

                    fragment.show(null)
                }
            }
            else -> fragment.hide()
        }

        // Runs on every emission, so a null vehicle clears the list's selection.
        fragment.groupRideListAdapter.setSelectedVehicleId(value?.id)
    }
}

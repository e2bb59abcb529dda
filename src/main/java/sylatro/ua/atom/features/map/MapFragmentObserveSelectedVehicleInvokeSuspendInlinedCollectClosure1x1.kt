/*
 * Swaps vehicle marker icons when the selection changes. Markers of the previously selected
 * vehicle go back to the default icon, and markers of the new one get the active icon. The
 * selection is then stored in the view model so the next emission can compare against it.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle
import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveSelectedVehicleInvokeSuspendInlinedCollectClosure1x1(private val fragment: MapFragment) : FlowCollector<Vehicle?> {
  override suspend fun emit(selected: Vehicle?) {
    fragment.viewModel.previousSelectedVehicle?.let { previousSelected ->
      if (selected?.id != previousSelected.id) {
        fragment.vehicleMarkers.forEach { (marker, vehicle) ->
          if (vehicle.id == previousSelected.id) {
            fragment.loadVehicleDefaultIcon(marker, vehicle)
          }
        }
      }
    }

    selected?.let {
      fragment.vehicleMarkers.forEach { (marker, vehicle) ->
        if (vehicle.id == it.id) {
          fragment.loadVehicleActiveIcon(marker, it)
        }
      }
    }

    fragment.viewModel.previousSelectedVehicle = selected

    // This refresh runs on every emission, including a repeated selection or a null one.
    fragment.locationMandatoryFragment.refresh()
  }
}

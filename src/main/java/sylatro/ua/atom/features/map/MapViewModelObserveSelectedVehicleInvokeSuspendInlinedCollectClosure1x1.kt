/*
 * Applies each emitted selected vehicle to view-model state: it restores the vehicle's addons
 * during an active ride and clears addRideState when the vehicle is among the active ones.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle
import kotlinx.coroutines.flow.FlowCollector

class MapViewModelObserveSelectedVehicleInvokeSuspendInlinedCollectClosure1x1(
    private val viewModel: MapViewModel
) : FlowCollector<Vehicle> {
    override suspend fun emit(value: Vehicle) {
        if (value.isActiveRide) {
            // Example: addon ids [3, 5] with modelId 7 become {(3, 7), (5, 7)}, and repeated ids
            // collapse in the set.
            viewModel.selectedAddons.value = value.selectedAddonIds.map {
                it to value.modelId
            }.toSet()
        }

        if (value.id in viewModel.activeVehicleIds.value) {
            viewModel.addRideState.value = false
        }
    }
}

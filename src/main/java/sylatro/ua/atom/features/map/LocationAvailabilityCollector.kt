/*
 * Acts when location availability turns true after not having been true. It may arm a vehicle
 * fetch for the next location fix, waits for that fix, then moves the map camera once.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class LocationAvailabilityCollector(
    private val viewModel: MapViewModel,
    private val updateMapCameraPosition: suspend () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (viewModel.locationObserver.previousValueOfIsLocationAvailable == true || !value) return

        if (GlobalData.settings.isUserLocationMandatory && viewModel.canGetVehiclesOnNewLocation) {
            // LocationEventCollector reads and clears this flag on the next fix, so it is set
            // before the wait below.
            viewModel.getVehiclesOnNewLocation = true
            viewModel.showGetVehiclesLoadingIndicator = true
        }

        viewModel.locationObserver.locationEventFlow.first()

        if (!viewModel.initialZoomCompleted) {
            viewModel.initialZoomCompleted = true
            updateMapCameraPosition()
        }
    }
}

/*
 * Turns the first location fix after getVehiclesOnNewLocation is armed into at most one vehicle
 * request, gated by shouldUpdateVehicles.
 */
package sylatro.ua.atom.features.map

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

class LocationEventCollector(
    private val viewModel: MapViewModel,
    private val getVehicles: () -> Unit
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        if (!viewModel.getVehiclesOnNewLocation) return

        // Cleared before the check, so later fixes don't fetch again until the flag is set anew,
        // even when this fix is skipped.
        viewModel.getVehiclesOnNewLocation = false

        if (viewModel.shouldUpdateVehicles()) {
            getVehicles()
        }
    }
}

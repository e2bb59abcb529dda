/*
 * Captures the scope, active vehicle ids and completion callback so that getRide can be run again
 * later as a plain no-argument function.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.RideResponse

import kotlinx.coroutines.CoroutineScope

internal class MapViewModelGetRideClosure1x4(
    private val viewModel: MapViewModel,
    private val coroutineScope: CoroutineScope,
    private val activeVehicleIds: List<Int>,
    private val onComplete: suspend (RideResponse?) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.getRide(coroutineScope, activeVehicleIds, onComplete)
    }
}

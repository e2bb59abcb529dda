/*
 * A zero-argument callback that restarts the vehicle fetch by calling getVehicles with the same
 * scope and the three callbacks captured at construction.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.CoroutineScope

class MapViewModelGetVehiclesClosure1x4(
    private val viewModel: MapViewModel,
    private val coroutineScope: CoroutineScope,
    private val onSuccess: suspend () -> Unit,
    private val showLocationMandatory: () -> Unit,
    private val hideContentLoadingIndicator: suspend () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.getVehicles(coroutineScope, onSuccess, showLocationMandatory, hideContentLoadingIndicator)
    }
}

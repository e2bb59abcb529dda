/*
 * Continuation that takes a reserved-vehicle result and forwards it, with the stored vehicles
 * response, to setVehicles without any ride result.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.ReservedVehicleResponse
import sylatro.ua.atom.data.vehicle.VehiclesResponse

internal class MapViewModelGetVehiclesClosure1x2x3(
    private val model: MapViewModel,
    private val response: VehiclesResponse,
    private val onSuccess: suspend () -> Unit,
    private val hideContentLoadingIndicator: suspend () -> Unit
) : suspend (ReservedVehicleResponse?) -> Unit {
    override suspend fun invoke(reservedResponse: ReservedVehicleResponse?) {
        // rideResponse is fixed to null, the mirror of Closure1x2x2, which fixes reservedResponse;
        // onSuccess and hideContentLoadingIndicator pass through unchanged.
        model.setVehicles(
            response = response,
            rideResponse = null,
            reservedResponse = reservedResponse,
            onSuccess = onSuccess,
            hideContentLoadingIndicator = hideContentLoadingIndicator
        )
    }
}

/*
 * Continuation that passes the vehicles response and the ride result straight to setVehicles, with
 * no reserved-vehicle lookup, so reservedResponse is always null here.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.RideResponse
import sylatro.ua.atom.data.vehicle.VehiclesResponse

internal class MapViewModelGetVehiclesClosure1x2x2(
    private val model: MapViewModel,
    private val response: VehiclesResponse,
    private val onSuccess: suspend () -> Unit,
    private val hideContentLoadingIndicator: suspend () -> Unit
) : suspend (RideResponse?) -> Unit {
    override suspend fun invoke(rideResponse: RideResponse?) {
        // Unlike Closure1x2x1, it needs no scope, because nothing is launched before setVehicles.
        model.setVehicles(
            response = response,
            rideResponse = rideResponse,
            reservedResponse = null,
            onSuccess = onSuccess,
            hideContentLoadingIndicator = hideContentLoadingIndicator
        )
    }
}

/*
 * Continuation that runs with the ride result, fetches the reserved vehicle through
 * getReservedVehicle, and then hands the vehicles, ride and reservation together to setVehicles.
 * The sibling closures call setVehicles directly, with one of the two results set to null.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.ReservedVehicleResponse
import sylatro.ua.atom.data.vehicle.RideResponse
import sylatro.ua.atom.data.vehicle.VehiclesResponse

import kotlinx.coroutines.CoroutineScope

internal class MapViewModelGetVehiclesClosure1x2x1(
    private val model: MapViewModel,
    private val scope: CoroutineScope,
    private val response: VehiclesResponse,
    private val onSuccess: suspend () -> Unit,
    private val hideContentLoadingIndicator: suspend () -> Unit
) : suspend (RideResponse?) -> Unit {
    override suspend fun invoke(rideResponse: RideResponse?) {
        // The stored scope is used only for this reservation lookup, and setVehicles runs inside
        // its callback.
        model.getReservedVehicle(scope) { reservedResponse: ReservedVehicleResponse? ->
            model.setVehicles(
                response = response,
                rideResponse = rideResponse,
                reservedResponse = reservedResponse,
                onSuccess = onSuccess,
                hideContentLoadingIndicator = hideContentLoadingIndicator
            )
        }
    }
}

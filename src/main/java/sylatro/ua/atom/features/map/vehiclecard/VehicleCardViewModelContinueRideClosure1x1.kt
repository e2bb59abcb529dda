/*
 * Defers a continue-ride repository call for the given vehicle until invoked, returning the
 * repository's Result unchanged.
 */
package sylatro.ua.atom.features.map.vehiclecard

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.vehicle.ContinueRideResponse

internal class VehicleCardViewModelContinueRideClosure1x1(
    private val model: VehicleCardViewModel,
    private val selectedVehicleId: Int?
) : suspend () -> Result<ContinueRideResponse> {
    override suspend fun invoke(): Result<ContinueRideResponse> {
        // The vehicle id may be null and is passed through as is.
        return model.vehicleRepository.continueRide(selectedVehicleId)
    }
}

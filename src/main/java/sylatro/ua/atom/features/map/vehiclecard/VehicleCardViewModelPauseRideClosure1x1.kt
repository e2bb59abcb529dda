/*
 * Defers a pause-ride repository call for the given, possibly null, vehicle id and returns its
 * Result unchanged.
 */
package sylatro.ua.atom.features.map.vehiclecard

import sylatro.ua.atom.data.Result

internal class VehicleCardViewModelPauseRideClosure1x1(
    private val model: VehicleCardViewModel,
    private val selectedVehicleId: Int?
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> {
        return model.vehicleRepository.pauseRide(selectedVehicleId)
    }
}

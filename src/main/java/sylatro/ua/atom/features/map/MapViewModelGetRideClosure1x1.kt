/*
 * Wraps the ride request as a no-argument suspend function that passes the captured active vehicle
 * ids to the repository.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.vehicle.RideResponse

internal class MapViewModelGetRideClosure1x1(
  private val model: MapViewModel,
  private val activeVehicleIds: List<Int>
) : suspend () -> Result<RideResponse> {
  override suspend fun invoke(): Result<RideResponse> = model.vehicleRepository.getRide(activeVehicleIds)
}

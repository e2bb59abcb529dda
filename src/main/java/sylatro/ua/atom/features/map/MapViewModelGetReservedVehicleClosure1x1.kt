/*
 * Wraps the reserved-vehicle request as a no-argument suspend function that returns the
 * repository's Result.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.vehicle.ReservedVehicleResponse

internal class MapViewModelGetReservedVehicleClosure1x1(
  private val model: MapViewModel
) : suspend () -> Result<ReservedVehicleResponse> {
  override suspend fun invoke(): Result<ReservedVehicleResponse> = model.vehicleRepository.getReservedVehicle()
}

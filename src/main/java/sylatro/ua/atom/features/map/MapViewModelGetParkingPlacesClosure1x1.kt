/*
 * Wraps the parking-places request as a no-argument suspend function that returns the repository's
 * Result.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.vehicle.ParkingPlacesResponse

internal class MapViewModelGetParkingPlacesClosure1x1(
  private val model: MapViewModel
) : suspend () -> Result<ParkingPlacesResponse> {
  override suspend fun invoke(): Result<ParkingPlacesResponse> = model.vehicleRepository.getParkingPlaces()
}

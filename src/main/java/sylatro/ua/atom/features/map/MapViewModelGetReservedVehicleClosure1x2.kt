/*
 * Handles a successful reserved-vehicle response by selecting the reserved vehicle, but only when
 * no ride is being added and nothing is selected yet.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.ReservedVehicleResponse

internal class MapViewModelGetReservedVehicleClosure1x2(
  private val onComplete: suspend (ReservedVehicleResponse?) -> Unit,
  private val model: MapViewModel
) : suspend (ReservedVehicleResponse) -> Unit {
  override suspend fun invoke(response: ReservedVehicleResponse) {
    val reservedVehicle = response.vehicle
    if (reservedVehicle != null) {
      if (!model.addRideState.value) {
        if (model.selectedVehicleId.value == null) {
          model.selectedVehicleId.value = reservedVehicle.id
        }
      }
    }
    // onComplete gets every successful response, including one without a vehicle.
    onComplete(response)
  }
}

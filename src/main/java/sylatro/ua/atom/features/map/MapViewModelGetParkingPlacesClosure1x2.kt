/*
 * Handles a successful parking-places response by emitting its places to the view model's flow in
 * a separate coroutine and recording the current fleet id.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.apppreferences.AppPreferences
import sylatro.ua.atom.data.vehicle.ParkingPlacesResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MapViewModelGetParkingPlacesClosure1x2(
  private val coroutineScope: CoroutineScope,
  private val model: MapViewModel,
  private val appPreferences: AppPreferences
) : suspend (ParkingPlacesResponse) -> Unit {
  override suspend fun invoke(response: ParkingPlacesResponse) {
    coroutineScope.launch {
      model._parkingPlaces.emit(response.parkingPlaces)
    }
    // This runs right after launch, so the fleet id can be stored before the emit has finished.
    model.userFleetIdForLastSuccessfulParkingPlacesUpdate = appPreferences.userFleetId
  }
}

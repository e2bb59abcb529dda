package sylatro.ua.atom.features.map

import com.google.android.gms.maps.model.Marker
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.extensions.clearAndRemove
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that updates the vehicle markers on the map when vehicle data is emitted.
 */
class MapFragmentObserveVehiclesInvokeSuspendInlinedCollectClosure1x1(
  private val mapFragment: MapFragment,
) : FlowCollector<List<Vehicle>> {

  override suspend fun emit(vehicles: List<Vehicle>) {
    // Runs before the badge check, so deep-link selection happens even when vehicle markers are
    // hidden.
    mapFragment.selectScooterFromDeepLink()

    // Returning here also skips the filter button update.
    if (mapFragment.showOnlyCityBadgesOnMap) return

    val markersToRemove = mutableListOf<Marker>()

    // Refresh existing markers; drop the ones whose vehicle is no longer present
    mapFragment.vehicleMarkers.forEach { (marker, cachedVehicle) ->
      val updatedVehicle = vehicles.find { it.id == cachedVehicle.id }

      if (updatedVehicle != null) {
        mapFragment.vehicleMarkers[marker] = updatedVehicle
        marker.position = updatedVehicle.coordinates.toLatLng()

        // Position is refreshed on every emission; the icon is reloaded only when the battery
        // differs.
        if (!updatedVehicle.isBatteryEqualTo(cachedVehicle)) {
          val isSelected = updatedVehicle.id == mapFragment.viewModel.selectedVehicleId.value
          mapFragment.loadVehicleIcon(marker, updatedVehicle, isSelected)
        }
      } else {
        marker.clearAndRemove()
        markersToRemove.add(marker)
      }
    }

    // Removed after the loop so vehicleMarkers is not structurally changed while it is being
    // iterated.
    markersToRemove.forEach { mapFragment.vehicleMarkers.remove(it) }

    // Add markers for vehicles not yet shown on the map
    vehicles.forEach { vehicle ->
      val marker = mapFragment.vehicleMarkers.entries.find { it.value.id == vehicle.id }?.key
      if (marker == null) {
        val isSelected = vehicle.id == mapFragment.viewModel.selectedVehicleId.value
        mapFragment.addOnMap(vehicle, isSelected)
      }
    }

    mapFragment.updateFilterButtonVisibility()
  }
}

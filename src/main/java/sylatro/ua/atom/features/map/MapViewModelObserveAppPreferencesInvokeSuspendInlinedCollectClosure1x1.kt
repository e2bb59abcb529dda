/*
 * Reacts to each app preferences emission by comparing the user fleet id with the fleet ids
 * recorded for the last successful vehicle, zone and parking place updates. A changed vehicle
 * fleet clears the reservation timer and, if switching is allowed, the selection. A changed zone
 * or parking fleet triggers a refetch on the view model scope.
 */
package sylatro.ua.atom.features.map

import androidx.lifecycle.viewModelScope

import sylatro.ua.atom.data.apppreferences.AppPreferences

import kotlinx.coroutines.flow.FlowCollector

class MapViewModelObserveAppPreferencesInvokeSuspendInlinedCollectClosure1x1(
    private val viewModel: MapViewModel
) : FlowCollector<AppPreferences> {
    override suspend fun emit(appPreferences: AppPreferences) {
        if (appPreferences.userFleetId != viewModel.lastSuccessfulVehicleUpdate.userFleetId) {
            viewModel.clearVehicleReservationTime()
            if (viewModel.canSwitchVehicles(true)) {
                viewModel.selectedVehicleId.value = null
            }
        }
        if (appPreferences.userFleetId != viewModel.userFleetIdForLastSuccessfulZoneUpdate) {
            // isActive == false is false for a null job, so a refetch starts only when a previous
            // job exists and has finished, never while one is still running.
            if (viewModel.getZonesJob?.isActive == false) {
                viewModel.getZones(viewModel.viewModelScope)
            }
        }
        if (appPreferences.userFleetId != viewModel.userFleetIdForLastSuccessfulParkingPlacesUpdate) {
            if (viewModel.getParkingPlacesJob?.isActive == false) {
                viewModel.getParkingPlaces(viewModel.viewModelScope)
            }
        }
    }
}

/*
 * Processes a successful vehicles response for the map view model. It records update metadata,
 * stores the response and the reservation timer, then takes one of four follow-up paths depending
 * on whether any vehicle ids are active and whether reservation seconds remain. With active ids it
 * calls getRide with one of two continuations; without them it calls getReservedVehicle or goes
 * straight to setVehicles. Each path receives onSuccess and hideContentLoadingIndicator. After
 * that it may show a server message dialog, and it flags a refetch when the server reports the
 * user location as outdated.
 */
package sylatro.ua.atom.features.map

import android.location.Location
import sylatro.ua.atom.data.apppreferences.AppPreferences
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.vehicle.VehiclesResponse
import kotlinx.coroutines.CoroutineScope

class MapViewModelGetVehiclesClosure1x2(
    private val viewModel: MapViewModel,
    private val appPreferences: AppPreferences,
    private val coroutineScope: CoroutineScope,
    private val launchScope: CoroutineScope,
    private val onSuccess: suspend () -> Unit,
    private val hideContentLoadingIndicator: suspend () -> Unit,
    private val location: Location?,
    private val showLocationMandatory: () -> Unit,
) : suspend (VehiclesResponse) -> Unit {
    override suspend operator fun invoke(vehiclesResponse: VehiclesResponse) {
        // This is re-enabled on every successful response, whichever branch follows.
        viewModel.canGetVehiclesOnNewLocation = true
        // Comparing with false means a null flag skips this block. Only an explicit false
        // refreshes the timestamp, language and fleet id stored for the last good update, which
        // the app preferences observer compares against.
        if (vehiclesResponse.isUserLocationOutdated == false) {
            viewModel.lastSuccessfulVehicleUpdate =
                MapViewModel.LastSuccessfulVehicleUpdate(
                    timestamp = System.currentTimeMillis(),
                    appLanguageCode = appPreferences.appLanguageCode,
                    userFleetId = appPreferences.userFleetId,
                )
        }
        viewModel.vehiclesResponse = vehiclesResponse
        // The selection is cleared and the user reloaded when no ids are active but the selected
        // vehicle still reports an active ride.
        if (vehiclesResponse.activeVehicleIds.isEmpty() && viewModel.selectedVehicle.value?.isActiveRide == true) {
            viewModel.selectedVehicleId.value = null
            viewModel.getUser()
        }
        // A null leftReservationSeconds becomes 0, so null gives secondsLeft = 0. The same default
        // below sends both branches down their no-reservation path.
        viewModel.vehicleReservationTime =
            MapViewModel.VehicleReservationTime(
                secondsLeft = vehiclesResponse.leftReservationSeconds ?: 0,
                elapsedMillisSinceBootWhenCreated = vehiclesResponse.elapsedMillisSinceBootWhenCreated,
            )
        viewModel.activeVehicleIds.value = vehiclesResponse.activeVehicleIds
        if (vehiclesResponse.activeVehicleIds.isNotEmpty()) {
            if ((vehiclesResponse.leftReservationSeconds ?: 0) > 0) {
                viewModel.getRide(
                    coroutineScope,
                    vehiclesResponse.activeVehicleIds,
                    MapViewModelGetVehiclesClosure1x2x1(
                        viewModel,
                        launchScope,
                        vehiclesResponse,
                        onSuccess,
                        hideContentLoadingIndicator,
                    ),
                )
            } else {
                viewModel.getRide(
                    coroutineScope,
                    vehiclesResponse.activeVehicleIds,
                    MapViewModelGetVehiclesClosure1x2x2(
                        viewModel,
                        vehiclesResponse,
                        onSuccess,
                        hideContentLoadingIndicator,
                    ),
                )
            }
        } else {
            // maxRides is reset to 1 only when no vehicle id is active.
            viewModel.maxRides.value = 1
            if ((vehiclesResponse.leftReservationSeconds ?: 0) > 0) {
                viewModel.getReservedVehicle(
                    launchScope,
                    MapViewModelGetVehiclesClosure1x2x3(
                        viewModel,
                        vehiclesResponse,
                        onSuccess,
                        hideContentLoadingIndicator,
                    ),
                )
            } else {
                viewModel.setVehicles(vehiclesResponse, null, null, onSuccess, hideContentLoadingIndicator)
            }
        }
        // The dialog is shown for any non-empty title, even when messageDescription is null.
        if (vehiclesResponse.messageTitle.isNullOrEmpty().not()) {
            viewModel.showDialog(
                dialogData = DialogData(
                    context = viewModel.context,
                    title = vehiclesResponse.messageTitle,
                    message = vehiclesResponse.messageDescription,
                ),
            )
        }
        if (vehiclesResponse.isUserLocationOutdated == true) {
            viewModel.getVehiclesOnNewLocation = true
            // The location prompt appears only when no vehicle is active and a location was passed
            // in.
            if (vehiclesResponse.activeVehicleIds.isEmpty() && location != null) {
                showLocationMandatory()
            }
        }
    }
}

/*
 * Handles a successful ride response. It stores the maximum ride count and may select the first
 * returned vehicle. It then shows the selected vehicle's locker code once or opens the
 * insufficient-funds dialog, and finally passes the response to onComplete.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.RideResponse

internal class MapViewModelGetRideClosure1x2(
    private val viewModel: MapViewModel,
    private val activeVehicleIds: List<Int>,
    private val onComplete: suspend (RideResponse?) -> Unit
) : suspend (RideResponse) -> Unit {
    override suspend fun invoke(response: RideResponse) {
        viewModel.maxRides.value = response.maxRides
        if (response.vehicles.isNotEmpty() && !viewModel.addRideState.value!!) {
            // Because && binds tighter than ||, the first vehicle is chosen when nothing is
            // selected, or when the selection is not an active vehicle and its reservation time
            // reads zero.
            if (viewModel.selectedVehicleId.value == null || !activeVehicleIds.contains(viewModel.selectedVehicleId.value) && viewModel.millisUntilVehicleReservationExpires() == 0L)
                viewModel.selectedVehicleId.value = response.vehicles.first().id
        }
        if (viewModel.showLockerDialog) {
            viewModel.showLockerDialog = false
            val lockerCode = response.vehicles.firstOrNull {
                viewModel.selectedVehicleId.value != null && it.id == viewModel.selectedVehicleId.value
            }?.manualLockerCode
            if (!lockerCode.isNullOrEmpty())
                viewModel.showUnlockCode(lockerCode)
        } else if (response.actionInsufficientFunds)
            viewModel.navigateToInsufficientFundsDialog()
        onComplete.invoke(response)
    }
}

/*
 * Backs the vehicle card on the map: it pauses and continues rides, reserves vehicles and cancels
 * reservations, and opens the related dialogs. Each network action first calls the caller's
 * progress callback on the current thread. It then launches a coroutine in the scope the caller
 * passes in and hands a request and success, error and retry handlers to sendRequest from
 * BaseViewModel. Dialogs open through navigate with generated navigation directions. Beyond the
 * injected repository and location observer, the only state read comes from the MapViewModel the
 * caller passes in.
 */
package sylatro.ua.atom.features.map.vehiclecard

import sylatro.ua.atom.SplashDirections
import sylatro.ua.atom.data.vehicle.Addon
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.extensions.toLatLng
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.map.LocationObserver
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragmentDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The dependencies are constructor-injected. vehicleRepository is internal rather than private, so
 * code in the same module can reach it.
 */
class VehicleCardViewModel @Inject constructor(
    internal val vehicleRepository: VehicleRepository,
    private val locationObserver: LocationObserver,
) : BaseViewModel() {

    var endRideCallOnClick = false

    fun pauseRide(
        coroutineScope: CoroutineScope,
        selectedVehicleId: Int?,
        showProgressIndicator: () -> Unit,
        hideProgressIndicator: () -> Unit,
        onSuccess: () -> Unit
    ) {
        // The indicator is shown before the coroutine starts, so the UI reacts at once instead of
        // after the launch is dispatched. Hiding it is left to the handlers, which each receive
        // hideProgressIndicator.
        showProgressIndicator()
        coroutineScope.launch {
            // The same hideProgressIndicator goes to the success, error and retry handlers, so
            // every outcome has access to it.
            sendRequest(
                request = VehicleCardViewModelPauseRideClosure1x1(this@VehicleCardViewModel, selectedVehicleId),
                onSuccess = VehicleCardViewModelPauseRideClosure1x2(hideProgressIndicator, onSuccess),
                onError = VehicleCardViewModelPauseRideClosure1x3(hideProgressIndicator),
                onRetry = VehicleCardViewModelPauseRideClosure1x4(hideProgressIndicator)
            )
        }
    }

    fun continueRide(
        coroutineScope: CoroutineScope,
        selectedVehicleId: Int?,
        showProgressIndicator: () -> Unit,
        hideProgressIndicator: () -> Unit,
        onSuccess: () -> Unit
    ) {
        showProgressIndicator()
        coroutineScope.launch {
            // The continue flow differs from pause in one way: its success handler also receives
            // this view model, not only the callbacks.
            sendRequest(
                request = VehicleCardViewModelContinueRideClosure1x1(this@VehicleCardViewModel, selectedVehicleId),
                onSuccess = VehicleCardViewModelContinueRideClosure1x2(
                    hideProgressIndicator,
                    onSuccess,
                    this@VehicleCardViewModel
                ),
                onError = VehicleCardViewModelContinueRideClosure1x3(hideProgressIndicator),
                onRetry = VehicleCardViewModelContinueRideClosure1x4(hideProgressIndicator)
            )
        }
    }

    internal fun navigateToInsufficientFundsDialog() {
        navigate(NavigationDrawerFragmentDirections.actionGlobalInsufficientFundsDialog())
    }

    internal fun navigateToApiErrorDialog(message: String) {
        navigate(SplashDirections.actionGlobalApiErrorDialog(message))
    }

    fun showReserveVehicleDialog(
        isUserVerified: Boolean,
        mapViewModel: MapViewModel
    ) {
        // Unverified users get no dialog at all; this method never calls the verification dialog
        // itself.
        if (!isUserVerified) return
        val millisUntilReservationExpires =
            mapViewModel.millisUntilVehicleReservationExpires()
        // A positive remaining time means a reservation is still running, so the cancel dialog
        // opens instead. For example, 45000 ms left opens the cancel dialog, while 0 or a negative
        // value falls to the reserve dialog. That dialog opens only if a vehicle is selected.
        if (millisUntilReservationExpires > 0) {
            navigateToCancelReservationDialog()
        } else mapViewModel.selectedVehicle.value?.let(::navigateToReserveVehicleDialog)
    }

    private fun navigateToReserveVehicleDialog(vehicle: Vehicle) {
        navigate(
            NavigationDrawerFragmentDirections
                .actionNavigationDrawerFragmentToReserveVehicleDialog(vehicle)
        )
    }

    private fun navigateToCancelReservationDialog() {
        navigate(
            NavigationDrawerFragmentDirections
                .actionNavigationDrawerFragmentToCancelVehicleReservationDialog()
        )
    }

    fun reserveVehicle(
        coroutineScope: CoroutineScope,
        mapViewModel: MapViewModel,
        showProgressIndicator: () -> Unit,
        onSuccess: () -> Unit,
        openWallet: (Boolean, Boolean) -> Unit,
        onError: () -> Unit,
    ) {
        showProgressIndicator()
        coroutineScope.launch {
            // Location and vehicle id are read inside the coroutine, so they reflect the moment it
            // runs. latLng is null when no location is known.
            val location = locationObserver.location
            val latLng = location?.toLatLng()
            val vehicleId = mapViewModel.selectedVehicleId.value
            // The caller's onError is shared by the error and retry paths. It is also passed to
            // the success handler, together with openWallet and mapViewModel.
            sendRequest(
                request = VehicleCardViewModelReserveVehicleClosure1x1(this@VehicleCardViewModel, vehicleId, latLng),
                onSuccess = VehicleCardViewModelReserveVehicleClosure1x2(
                    this@VehicleCardViewModel,
                    onError,
                    openWallet,
                    mapViewModel,
                    onSuccess,
                    vehicleId
                ),
                onError = VehicleCardViewModelReserveVehicleClosure1x3(onError),
                onRetry = VehicleCardViewModelReserveVehicleClosure1x4(onError)
            )
        }
    }

    internal fun navigateToIdentityVerificationRequiredDialog() {
        navigate(NavigationDrawerFragmentDirections.actionGlobalIdentityVerificationRequiredDialog())
    }

    fun navigateToAddonInfoDialog(addon: Addon, vehicleModelId: Int, isActive: Boolean) {
        // The argument order here is addon, isActive, vehicleModelId, which differs from this
        // method's parameter order.
        navigate(
            NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToAddonInfoDialog(
                addon,
                isActive,
                vehicleModelId,
            )
        )
    }

    fun onPricingClickAreaClick(selectedVehicleId: Int) {
        navigate(
            NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToVehiclePricingDialog(
                selectedVehicleId
            )
        )
    }

    fun cancelReservation(
        coroutineScope: CoroutineScope,
        showProgressIndicator: () -> Unit,
        onSuccess: suspend () -> Unit,
        onError: () -> Unit,
    ) {
        showProgressIndicator()
        coroutineScope.launch {
            // The progress indicator shown above is not passed to any handler here.
            sendRequest(
                request = vehicleRepository::cancelReservation,
                onSuccess = {
                    when (it.status) {
                        // A successful response is still checked. Only status 1 runs the suspend
                        // onSuccess, and any other status, such as 0, goes to onError.
                        1 -> onSuccess()
                        else -> onError()
                    }
                },
                onError = VehicleCardViewModelCancelReservationClosure1x3(onError),
                onRetry = VehicleCardViewModelCancelReservationClosure1x4(onError)
            )
        }
    }
}

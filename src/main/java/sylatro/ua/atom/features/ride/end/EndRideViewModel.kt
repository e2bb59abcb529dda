/*
 * Drives the end-ride screen. It reads the vehicle from the navigation arguments, asks the vehicle
 * repository to end the ride with the user's last known location, and navigates based on the
 * outcome. Requests run in the caller's coroutine scope through the base class's sendRequest,
 * which receives success, error and retry callbacks. A successful end opens the rate-ride screen
 * with the returned ride, and an API error flagged as an outdated location opens a dialog with the
 * server's message. The remaining methods only navigate, passing the same vehicle onward.
 */
package sylatro.ua.atom.features.ride.end

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sylatro.ua.atom.data.tutorial.TutorialRepository
import sylatro.ua.atom.data.tutorial.Tutorials
import sylatro.ua.atom.data.vehicle.EndRide
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.extensions.toLatLng
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.map.LocationObserver
import sylatro.ua.atom.network.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EndRideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val tutorialRepository: TutorialRepository,
    internal val vehicleRepository: VehicleRepository,
    val locationObserver: LocationObserver
) : BaseViewModel() {

    /**
     * The vehicle in these arguments supplies the id for both the tutorial and end-ride requests
     * and is forwarded to the support and photo screens.
     */
    val args: EndRideFragmentArgs = EndRideFragmentArgs.fromBundle(savedStateHandle.toBundle())

    var tutorials: Tutorials? = null
        internal set

    fun getShortTutorials(
        coroutineScope: CoroutineScope,
        tutorialType: String,
        onSuccess: () -> Unit,
        onComplete: () -> Unit
    ) {
        coroutineScope.launch {
            // Retrying rebuilds the same call with the same scope, tutorial type and callbacks.
            sendRequest(
                request = { tutorialRepository.getShortTutorials(args.vehicle.id, tutorialType) },
                onSuccess = EndRideViewModelGetShortTutorialsClosure1x2(this@EndRideViewModel, onSuccess),
                onRetry = EndRideViewModelGetShortTutorialsClosure1x3(
                    this@EndRideViewModel,
                    coroutineScope,
                    tutorialType,
                    onSuccess,
                    onComplete
                )
            )
            // Runs once sendRequest returns in this coroutine, after the request has been handled.
            onComplete()
        }
    }

    fun endRide(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            // A null location leaves both coordinates null and sends a timestamp of 0.
            val location = locationObserver.location
            val latLng = location?.toLatLng()

            // Location time is in milliseconds and is sent as whole seconds, so 2500 ms becomes 2.
            // Retry calls endRide again, which launches a new coroutine and rereads the location;
            // a general error also calls onError and returns false.
            sendRequest(
                request = {
                    vehicleRepository.endRide(
                        userLongitude = latLng?.longitude,
                        userLatitude = latLng?.latitude,
                        userLocationTimestamp = ((location?.time ?: 0L) / 1000).toInt(),
                        vehicleId = args.vehicle.id,
                        parkProofBase64 = ""
                    )
                },
                onSuccess = {
                    onSuccess()
                    navigateToRateRideFragment(it)
                },
                onError = { exception ->
                    onError()
                    var handled = false

                    if (exception is ApiException && exception.errorResponse.isUserLocationOutdated) {
                        // A null message is replaced before it is passed to the dialog.
                        val message = exception.errorResponse.message
                        navigate(
                            EndRideFragmentDirections
                                .actionEndRideFragmentToEndRideLocationOutdatedDialog(message ?: "")
                        )

                        // Only this case returns true from the error callback; any other exception
                        // returns false.
                        handled = true
                    }

                    handled
                },
                onRetry = { endRide(coroutineScope, onSuccess, onError) },
                onGeneralError = { onError(); false }
            )
        }
    }

    fun navigateToContactSupportFragment() {
        navigate(
            EndRideFragmentDirections
                .actionEndRideFragmentToContactSupportFragment(args.vehicle)
        )
    }

    fun navigateToEndRidePhotoFragment() {
        navigate(
            EndRideFragmentDirections
                .actionEndRideFragmentToEndRidePhotoFragment(args.vehicle)
        )
    }

    /**
     * Called from endRide's success callback with the ride returned by the repository.
     */
    internal fun navigateToRateRideFragment(ride: EndRide) {
        navigate(
            EndRideFragmentDirections.actionEndRideFragmentToRateRideFragment(ride)
        )
    }


    fun navigateToEndRideLocationMandatoryDialog() {
        navigate(
            EndRideFragmentDirections.actionEndRideFragmentToEndRideLocationMandatoryDialog()
        )
    }
}

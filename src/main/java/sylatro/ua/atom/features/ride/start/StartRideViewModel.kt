/*
 * Backs the start-ride screen: reads the vehicle and add-ons from navigation arguments in the
 * saved state, loads short tutorials for that vehicle and asks the vehicle repository to start a
 * ride at the last known location. Each request runs in a coroutine scope the caller supplies,
 * through the base class's sendRequest. Results reach the caller through the callbacks it passes
 * in. After a started ride the view model also pops the back stack.
 */
package sylatro.ua.atom.features.ride.start

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sylatro.ua.atom.data.tutorial.TutorialRepository
import sylatro.ua.atom.data.tutorial.Tutorials
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.extensions.toLatLng
import sylatro.ua.atom.features.base.BaseFragmentLifecycle
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.map.LocationObserver
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragmentDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartRideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tutorialRepository: TutorialRepository,
    private val vehicleRepository: VehicleRepository,
    val locationObserver: LocationObserver
) : BaseViewModel() {
    /**
     * Parsed once at construction, so every request and navigation below reads args.vehicle, and
     * the arguments must carry a vehicle.
     */
    val args: StartRideFragmentArgs = StartRideFragmentArgs.fromBundle(savedStateHandle.toBundle())
    var tutorials: Tutorials? = null
        private set

    fun getShortTutorials(
        coroutineScope: CoroutineScope,
        tutorialType: String,
        onSuccess: () -> Unit,
        onComplete: () -> Unit
    ) {
        coroutineScope.launch {
            // A retry calls this method again with the same scope, type and callbacks.
            sendRequest(request = { tutorialRepository.getShortTutorials(args.vehicle.id, tutorialType) },
                onSuccess = {
                    tutorials = it
                    onSuccess.invoke()
                },
                onRetry = { getShortTutorials(coroutineScope, tutorialType, onSuccess, onComplete) }
            )
            // Called after sendRequest returns rather than inside onSuccess, so the caller is
            // notified even when onSuccess is not invoked.
            onComplete.invoke()
        }
    }

    fun startRide(
        coroutineScope: CoroutineScope,
        onSuccess: (Int) -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            val location = locationObserver.location
            // With no known location yet, both coordinates are sent as null; longitude is passed
            // before latitude.
            val latLng = location?.toLatLng()
            // On success the caller receives the vehicle id rather than the response, then the
            // screen is popped.
            sendRequest(request = {
                vehicleRepository.startRide(
                    args.vehicle.id,
                    latLng?.longitude,
                    latLng?.latitude,
                    args.addons?.toList()
                )
            }, onSuccess = { response ->
                onSuccess(args.vehicle.id)
                navigate(BaseFragmentLifecycle.POP_BACKSTACK)
            }, onError = StartRideViewModelStartRideClosure1x3(onError, this@StartRideViewModel),
                onRetry = StartRideViewModelStartRideClosure1x4(this@StartRideViewModel, coroutineScope, onSuccess, onError),
                onGeneralError = StartRideViewModelStartRideClosure1x5(onError),
            )
        }
    }

    fun navigateToContactSupportFragment() {
        // The support screen receives the same vehicle this screen was opened with.
        navigate(
            StartRideFragmentDirections.actionStartRideFragmentToContactSupportFragment(
                args.vehicle
            )
        )
    }

    internal fun navigateToIdentityVerificationRequiredDialog() {
        navigate(NavigationDrawerFragmentDirections.actionGlobalIdentityVerificationRequiredDialog())
    }
}

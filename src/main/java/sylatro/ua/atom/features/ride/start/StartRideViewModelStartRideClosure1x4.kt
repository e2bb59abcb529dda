/*
 * Retry action that starts the ride again by calling startRide with the scope and callbacks it
 * captured.
 */
package sylatro.ua.atom.features.ride.start

import kotlinx.coroutines.CoroutineScope

internal class StartRideViewModelStartRideClosure1x4(
    private val model: StartRideViewModel,
    private val scope: CoroutineScope,
    private val onSuccess: (vehicleId: Int) -> Unit,
    private val onError: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        model.startRide(scope, onSuccess, onError)
    }

}

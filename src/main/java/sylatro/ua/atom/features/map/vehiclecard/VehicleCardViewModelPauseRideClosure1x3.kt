/*
 * Failure handler for pausing a ride that hides the progress indicator and always returns false.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardViewModelPauseRideClosure1x3(
    private val hideProgressIndicator: () -> Unit
) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(throwable: Throwable): Boolean {
        hideProgressIndicator()

        return false
    }
}

/*
 * Success handler for pausing a ride that hides the progress indicator before running the success
 * callback, ignoring the Unit value.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardViewModelPauseRideClosure1x2(
    private val hideProgressIndicator: () -> Unit,
    private val onSuccess: () -> Unit
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        hideProgressIndicator()

        onSuccess()
    }
}

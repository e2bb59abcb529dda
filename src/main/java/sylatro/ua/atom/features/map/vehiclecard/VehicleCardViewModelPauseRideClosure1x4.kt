/*
 * Hides the progress indicator whenever invoked, with no other effect.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardViewModelPauseRideClosure1x4(
    private val hideProgressIndicator: () -> Unit
) : () -> Unit {
    override fun invoke() {
        hideProgressIndicator()
    }
}

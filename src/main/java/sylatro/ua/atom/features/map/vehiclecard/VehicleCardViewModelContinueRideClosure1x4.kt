/*
 * Plain function object that hides the progress indicator each time it is invoked.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardViewModelContinueRideClosure1x4(
    private val hideProgressIndicator: () -> Unit
) : () -> Unit {
    override fun invoke() {
        hideProgressIndicator()
    }
}

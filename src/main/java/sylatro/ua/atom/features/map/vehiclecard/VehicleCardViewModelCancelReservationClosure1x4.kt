/*
 * Adapts a stored error callback to a plain function that simply forwards to it.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardViewModelCancelReservationClosure1x4(
    private val onError: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onError()
    }
}

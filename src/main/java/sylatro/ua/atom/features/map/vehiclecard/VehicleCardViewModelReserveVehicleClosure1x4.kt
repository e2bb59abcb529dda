/*
 * Wraps onError as a no-argument callback that just invokes it.
 */
package sylatro.ua.atom.features.map.vehiclecard

class VehicleCardViewModelReserveVehicleClosure1x4(
    private val onError: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onError()
    }
}

/*
 * Failure handler that calls onError for any Throwable and returns false.
 */
package sylatro.ua.atom.features.map.vehiclecard

class VehicleCardViewModelReserveVehicleClosure1x3(
    private val onError: () -> Unit
) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(exception: Throwable): Boolean {
        onError()
        return false
    }
}

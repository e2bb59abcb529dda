/*
 * Wraps an error callback as a suspending throwable handler that runs it and always returns false.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardViewModelCancelReservationClosure1x3(
    private val onError: () -> Unit
) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(throwable: Throwable): Boolean {
        onError()

        return false
    }
}

/*
 * Fallback error handler that runs onError and then returns false for every error, so none counts
 * as handled here.
 */
package sylatro.ua.atom.features.ride.start

internal class StartRideViewModelStartRideClosure1x5(
    private val onError: () -> Unit,
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(e: Throwable): Boolean {
        onError()
        return false
    }

}

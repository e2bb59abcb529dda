/*
 * Handles a failed vehicles request: it hides the content loading indicator and always returns
 * false.
 */
package sylatro.ua.atom.features.map

class MapViewModelGetVehiclesClosure1x3(
    private val hideContentLoadingIndicator: suspend () -> Unit
) : suspend (Throwable) -> Boolean {
    override suspend operator fun invoke(throwable: Throwable): Boolean {
        hideContentLoadingIndicator()
        return false
    }
}

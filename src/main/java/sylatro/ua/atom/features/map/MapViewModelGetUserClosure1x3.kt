/*
 * Handles a failed user fetch by calling getUserAgainAfterDelay, then returns true.
 */
package sylatro.ua.atom.features.map

internal class MapViewModelGetUserClosure1x3(private val viewModel: MapViewModel) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.getUserAgainAfterDelay()
        return true
    }
}

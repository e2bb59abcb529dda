/*
 * Skips the first location event and waits for the second. It then loads vehicles once, because
 * first stops collecting after that event.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

internal class MapFragmentInitMapGetVehiclesJobClosure1x1(
    private val fragment: MapFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.locationObserver.locationEventFlow.drop(1).first()
        fragment.getVehicles()
    }
}

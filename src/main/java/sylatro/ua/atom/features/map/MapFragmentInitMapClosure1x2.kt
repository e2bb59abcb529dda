/*
 * Acts as a two-second fallback for the first vehicle load. If getVehiclesJob has not completed by
 * then, that job is cancelled and the fragment loads vehicles directly.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class MapFragmentInitMapClosure1x2(
    private val getVehiclesJob: Job,
    private val fragment: MapFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        if (!getVehiclesJob.isCompleted) {
            getVehiclesJob.cancel()
            fragment.getVehicles()
        }
    }
}

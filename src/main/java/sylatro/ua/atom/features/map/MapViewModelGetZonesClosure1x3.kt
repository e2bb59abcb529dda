/*
 * Handles a failed zones request: it waits five seconds, requests zones again on the same scope,
 * and returns true, so each failure schedules another attempt.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MapViewModelGetZonesClosure1x3(
    private val viewModel: MapViewModel,
    private val coroutineScope: CoroutineScope
) : suspend (Throwable) -> Boolean {
    override suspend operator fun invoke(throwable: Throwable): Boolean {
        delay(5000)
        viewModel.getZones(coroutineScope)
        return true
    }
}

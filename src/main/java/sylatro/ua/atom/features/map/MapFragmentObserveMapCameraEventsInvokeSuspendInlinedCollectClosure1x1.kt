/*
 * Forwards each map camera event to the fragment's camera-idle handler; the Unit value carries no
 * data.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveMapCameraEventsInvokeSuspendInlinedCollectClosure1x1(private val fragment: MapFragment) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    fragment.onMapCameraIdleEvent()
  }
}

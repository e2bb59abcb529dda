/*
 * Rotates myLocationMarker to each emitted azimuth. Emissions are ignored while the marker is
 * null.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveAzimuthInvokeSuspendInlinedCollectClosure1x1(private val fragment: MapFragment) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        fragment.myLocationMarker?.rotation = value.toFloat()
    }
}

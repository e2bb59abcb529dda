/*
 * Adds or removes all parking markers according to the emitted Boolean, then retints the filter
 * button.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveUserShowParkingInvokeSuspendInlinedCollectClosure1x1(private val fragment: MapFragment) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    // A value that is not a Boolean throws ClassCastException here.
    if (value as Boolean) {
      fragment.addParkingOnMap()
    } else {
      fragment.removeAllParkingMarkers()
    }

    fragment.updateFilterButtonTintColor()
  }
}

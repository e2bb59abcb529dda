package sylatro.ua.atom.features.map

import kotlinx.coroutines.flow.FlowCollector
import sylatro.ua.atom.data.map.Zone

/**
 * A FlowCollector that adds the zones to the map when zone data is emitted.
 */
class MapFragmentObserveZonesInvokeSuspendInlinedCollectClosure1x1(
  private val mapFragment: MapFragment,
) : FlowCollector<List<Zone>> {

  /**
   * Each emitted list, including an empty one, is passed to addZonesOnMap unchanged.
   */
  override suspend fun emit(zones: List<Zone>) {
    mapFragment.addZonesOnMap(zones)
  }
}

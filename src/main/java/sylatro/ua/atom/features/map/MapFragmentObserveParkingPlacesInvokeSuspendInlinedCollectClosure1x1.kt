/*
 * Adds the emitted parking places only when parking points are on and city-badges-only mode is
 * off; the filter button visibility refreshes either way.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveParkingPlacesInvokeSuspendInlinedCollectClosure1x1(private val fragment: MapFragment) : FlowCollector<List<Any>> {
  override suspend fun emit(value: List<Any>) {
    if (fragment.viewModel.showParkingPoints.value == true && !fragment.showOnlyCityBadgesOnMap) {
      fragment.addParkingOnMap(value)
    }

    fragment.updateFilterButtonVisibility()
  }
}

/*
 * Redraws the zones from the view model's current filtered zones whenever vehicle types change;
 * the emitted list itself is not used.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveVehicleTypesInvokeSuspendInlinedCollectClosure1x1(private val fragment: MapFragment) : FlowCollector<List<Any>> {
  override suspend fun emit(value: List<Any>) {
    fragment.addZonesOnMap(fragment.viewModel.filteredZones.value)
  }
}

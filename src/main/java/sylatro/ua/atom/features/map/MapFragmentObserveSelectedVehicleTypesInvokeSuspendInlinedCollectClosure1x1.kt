/*
 * Reacts to vehicle type filter changes by retinting the filter button, reloading the map and
 * unselecting a selected vehicle that the filter no longer shows.
 */
package sylatro.ua.atom.features.map

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveSelectedVehicleTypesInvokeSuspendInlinedCollectClosure1x1(
  private val fragment: MapFragment,
  private val isFirst: AtomicReference<Boolean?>
) : FlowCollector<List<String>> {
  override suspend fun emit(value: List<String>) {
    fragment.updateFilterButtonTintColor()

    // The first emission, while the flag is true, only retints the button and skips the reload; a
    // null flag counts as not first.
    if (isFirst.get() == true) {
      isFirst.set(false)
      return
    }

    fragment.reloadMap()

    val selectedVehicleId = fragment.viewModel.selectedVehicleId.value
    if (selectedVehicleId != null &&
      !fragment.viewModel.filteredVehicles.value.any { it.id == selectedVehicleId }
    ) {
      fragment.unselectVehicle()
    }
  }
}

/*
 * Collects the list of vehicle types and passes it to the type adapter. It pops the dialog when
 * there is at most one type and there are no parking places, and otherwise shows the type section
 * only for two or more types.
 */
package sylatro.ua.atom.features.map.filter

import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import androidx.core.view.isVisible

import kotlinx.coroutines.flow.FlowCollector

class MapFilterDialogObserveVehicleTypesInvokeSuspendInlinedCollectClosure1x1(
    private val dialog: MapFilterDialog,
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        dialog.vehicleTypeListAdapter.setItems(value)
        val displayVehicleTypes = value.size > 1
        if (!displayVehicleTypes && dialog.mapViewModel.parkingPlaces.value.isEmpty()) {
            dialog.popBackStackAndCloseKeyboard()
        }
        else {
            dialog.binding.vehicleTypes.isVisible = displayVehicleTypes
            dialog.updateShowParkingDividerVisibility()
        }
    }
}

package sylatro.ua.atom.features.map.filter

import androidx.core.view.isVisible

import kotlinx.coroutines.flow.FlowCollector

class MapFilterDialogObserveVehicleTypesInvokeSuspendInlinedCollectClosure1x1(
    private val dialog: MapFilterDialog,
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        dialog.vehicleTypeListAdapter.setItems(value)
        val displayVehicleTypes = value.size > 1
        if (!displayVehicleTypes && dialog.mapViewModel.parkingPlaces.value.isEmpty()) {
            dialog.dismiss()
        }
        else {
            dialog.binding.vehicleTypes.isVisible = displayVehicleTypes
            dialog.updateShowParkingDividerVisibility()
        }
    }
}

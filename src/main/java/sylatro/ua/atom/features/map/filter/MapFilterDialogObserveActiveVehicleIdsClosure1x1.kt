/*
 * Sets the selection of the type list from the active vehicle ids, the vehicle list and the ride
 * limit.
 */
package sylatro.ua.atom.features.map.filter

import sylatro.ua.atom.data.vehicle.Vehicle

internal class MapFilterDialogObserveActiveVehicleIdsClosure1x1(
    private val dialog: MapFilterDialog,
) : suspend (List<Int>, List<Vehicle>, Int) -> Unit? {

    override suspend fun invoke(
        activeVehicleIds: List<Int>,
        vehicles: List<Vehicle>,
        maxRides: Int,
    ): Unit? {
        // With ids [7] and maxRides 2, only vehicle 7's type is selected; with no ids or maxRides
        // 1, the view model's saved types are selected.
        if (activeVehicleIds.isNotEmpty() && maxRides > 1) {
            // Preselect only the type of the first vehicle that is currently active
            val vehicleType =
                vehicles.find { activeVehicleIds.contains(it.id) }?.type ?: return null
            dialog.vehicleTypeListAdapter.setSelectedItems(listOf(vehicleType))
        }
        else {
            dialog.vehicleTypeListAdapter.setSelectedItems(dialog.mapViewModel.selectedVehicleTypes.value)
        }
        return Unit
    }
}

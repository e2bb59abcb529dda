/*
 * Refreshes the dialog header from the active vehicle ids, the vehicles, the selected types and
 * the ride limit. It sets a badge that counts the active filters and chooses between the close and
 * clear-all buttons, then returns the binding it changed.
 */
package sylatro.ua.atom.features.map.filter

import androidx.core.view.isGone
import androidx.core.view.isVisible

import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.databinding.MapFilterDialogBinding

internal class MapFilterDialogObserveUserSelectedVehicleTypesClosure1x1(
    private val dialog: MapFilterDialog,
) : suspend (List<Int>, List<Vehicle>, List<String>, Int) -> MapFilterDialogBinding {

    override suspend fun invoke(
        activeVehicleIds: List<Int>,
        vehicles: List<Vehicle>,
        selectedVehicleTypes: List<String>,
        maxRides: Int,
    ): MapFilterDialogBinding {
        return dialog.binding.apply {
            // An active vehicle pins the filter to a single type
            val selectedFilterCountValue =
                if (activeVehicleIds.isNotEmpty() && maxRides > 1)
                    1
                else
                    selectedVehicleTypes.filter { selectedVehicleType ->
                        vehicles.map { vehicle -> vehicle.type }.contains(selectedVehicleType)
                    }.size
            // Selected types that no current vehicle has are not counted; for example, [A, Z] with
            // only type-A vehicles gives 1.
            val isVisible = selectedFilterCountValue > 0
            selectedFilterCountBg.isVisible = isVisible
            selectedFilterCount.isVisible = isVisible
            selectedFilterCount.text = selectedFilterCountValue.toString()
            // Clear-all replaces close only when some filter counts and no active vehicle pins the
            // type; a pinned count of 1 still shows close.
            val showClose =
                !(isVisible && (activeVehicleIds.isEmpty() || maxRides <= 1))
            close.isVisible = showClose
            clearAll.isGone = showClose
        }
    }
}

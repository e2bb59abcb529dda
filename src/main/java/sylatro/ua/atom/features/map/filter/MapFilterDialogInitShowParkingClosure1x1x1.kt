/*
 * A coroutine body that sets the parking switch's checked state from the current value of
 * mapViewModel.showParkingPoints, read once; the scope argument is not used.
 */
package sylatro.ua.atom.features.map.filter

import com.google.android.material.switchmaterial.SwitchMaterial

import kotlinx.coroutines.CoroutineScope

internal class MapFilterDialogInitShowParkingClosure1x1x1(
    private val showParkingSwitch: SwitchMaterial,
    private val dialog: MapFilterDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showParkingSwitch.isChecked = dialog.mapViewModel.showParkingPoints.value
    }
}

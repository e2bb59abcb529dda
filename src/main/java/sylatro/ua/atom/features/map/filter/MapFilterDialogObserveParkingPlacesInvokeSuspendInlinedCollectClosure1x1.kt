/*
 * Collects lists of parking places: it pops the dialog when both the list and the view model's
 * vehicles are empty, and otherwise shows the parking label and switch only for a non-empty list.
 */
package sylatro.ua.atom.features.map.filter

import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import androidx.core.view.isGone
import androidx.core.view.isVisible

import kotlinx.coroutines.flow.FlowCollector

class MapFilterDialogObserveParkingPlacesInvokeSuspendInlinedCollectClosure1x1(
    private val dialog: MapFilterDialog,
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        // An empty emission alone does not close the dialog while any vehicles remain.
        if (value.isEmpty() && dialog.mapViewModel.vehicles.value.isEmpty()) {
            dialog.popBackStackAndCloseKeyboard()
        }
        else {
            with(dialog.binding) {
                showParkingLabel.isVisible = value.isNotEmpty()
                showParkingSwitch.isGone = value.isEmpty()
            }
            dialog.updateShowParkingDividerVisibility()
        }
    }
}

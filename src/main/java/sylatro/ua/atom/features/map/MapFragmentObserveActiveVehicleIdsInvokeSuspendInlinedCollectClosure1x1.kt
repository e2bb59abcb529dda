/*
 * Updates scan-button visibility whenever the list of active vehicle ids changes. The
 * scanButtonBottom setting decides which scan view is controlled.
 */
package sylatro.ua.atom.features.map

import androidx.core.view.isVisible
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveActiveVehicleIdsInvokeSuspendInlinedCollectClosure1x1(
    private val fragment: MapFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // In bottom mode, the bottom container is shown only while the list is empty. Otherwise
        // qrCode is shown while the count is below maxRides. For example, one ride with a maximum
        // of two shows it, and two rides hide it.
        if (GlobalData.settings.scanButtonBottom) {
            if (value.isNotEmpty()) {
                fragment.binding.bottomQrCodeContainer.isVisible = false
            } else {
                if (GlobalData.settings.scanButtonBottom) {
                    fragment.binding.bottomQrCodeContainer.isVisible = true
                }
            }
        } else {
            fragment.binding.qrCode.isVisible =
                value.size < fragment.viewModel.maxRides.value
        }
    }
}

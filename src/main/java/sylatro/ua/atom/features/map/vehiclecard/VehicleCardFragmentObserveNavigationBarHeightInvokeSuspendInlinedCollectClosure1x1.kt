/*
 * Collects navigation bar heights and applies each one as the card root's bottom padding.
 */
package sylatro.ua.atom.features.map.vehiclecard

import sylatro.ua.atom.extensions.dpToPx
import kotlinx.coroutines.flow.FlowCollector

class VehicleCardFragmentObserveNavigationBarHeightInvokeSuspendInlinedCollectClosure1x1(
    private val fragment: VehicleCardFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Left, top and right padding are forced to 0; the bottom is 8dp in pixels plus the value,
        // so if 8dp is 16px, an emitted 48 gives 64.
        fragment.binding.rootLayout.setPadding(
            0,
            0,
            0,
            fragment.requireContext().dpToPx(8f) + value
        )
    }
}

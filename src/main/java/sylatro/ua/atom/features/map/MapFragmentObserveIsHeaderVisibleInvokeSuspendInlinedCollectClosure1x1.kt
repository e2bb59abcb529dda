/*
 * Shows or hides the header from each emitted flag. It also passes that flag to
 * setStatusBarIconColor, so the icon colour tracks the header.
 */
package sylatro.ua.atom.features.map

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveIsHeaderVisibleInvokeSuspendInlinedCollectClosure1x1(private val fragment: MapFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.header.isVisible = value
        fragment.setStatusBarIconColor(value)
    }

}

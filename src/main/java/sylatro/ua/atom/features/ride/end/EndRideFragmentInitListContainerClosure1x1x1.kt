/*
 * Collects the view model's navigation bar height while the given scope stays active. On each
 * emission it recomputes the list container's margins.
 */
package sylatro.ua.atom.features.ride.end

import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import sylatro.ua.atom.databinding.EndRideFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Keeps the list container between the toolbar and the bottom panel,
 * following the navigation bar height.
 */
internal class EndRideFragmentInitListContainerClosure1x1x1(
    private val fragment: EndRideFragment,
    private val binding: EndRideFragmentBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.navigationBarHeight.collect { navigationbarHeight ->
            binding.listContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                // Heights are read when each value arrives, and an unmeasured view reports 0. For
                // example, a 48 px bar with a panel not yet laid out gives a bottom margin of 48.
                bottomMargin = binding.bottom.height + navigationbarHeight
                topMargin = binding.toolbar.root.height
            }
        }
    }
}

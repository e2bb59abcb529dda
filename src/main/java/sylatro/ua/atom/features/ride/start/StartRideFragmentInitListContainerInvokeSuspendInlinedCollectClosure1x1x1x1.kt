package sylatro.ua.atom.features.ride.start

import android.widget.FrameLayout

import sylatro.ua.atom.databinding.StartRideFragmentBinding

import kotlinx.coroutines.flow.FlowCollector

class StartRideFragmentInitListContainerInvokeSuspendInlinedCollectClosure1x1x1x1(private val binding: StartRideFragmentBinding) :
    FlowCollector<Int> {
    // Keeps the list clear of the toolbar and of the bottom panel plus the emitted inset
    override suspend fun emit(value: Int) {
        // The cast throws if the parent is not a FrameLayout. Bottom margin example: a 200 px
        // panel plus a 48 px inset gives 248.
        binding.listContainer.layoutParams =
            (binding.listContainer.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = binding.bottom.height + value
                topMargin = binding.toolbar.root.height
            }
    }
}

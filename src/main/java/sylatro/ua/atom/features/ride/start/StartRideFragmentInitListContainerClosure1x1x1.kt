/*
 * Within the given scope, collects the fragment view model's navigationBarHeight and passes each
 * value to a collector that holds the screen's binding.
 */
package sylatro.ua.atom.features.ride.start

import sylatro.ua.atom.databinding.StartRideFragmentBinding
import kotlinx.coroutines.CoroutineScope

/** Collects the height of the virtual navigation bar */
internal class StartRideFragmentInitListContainerClosure1x1x1(
    private val fragment: StartRideFragment,
    private val binding: StartRideFragmentBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.navigationBarHeight.collect(
            StartRideFragmentInitListContainerInvokeSuspendInlinedCollectClosure1x1x1x1(binding)
        )
    }
}

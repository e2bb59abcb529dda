/*
 * No-argument callback that holds the scope, tutorial type and both callbacks, and on each call
 * starts getShortTutorials again with exactly those values.
 */
package sylatro.ua.atom.features.ride.end

import kotlinx.coroutines.CoroutineScope

// Retries loading the short tutorials with the same arguments.
internal class EndRideViewModelGetShortTutorialsClosure1x3(
    private val viewModel: EndRideViewModel,
    private val coroutineScope: CoroutineScope,
    private val tutorialType: String,
    private val onSuccess: () -> Unit,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // onSuccess and onComplete are passed on unchanged, so a repeated load reports through the
        // same callbacks.
        viewModel.getShortTutorials(coroutineScope, tutorialType, onSuccess, onComplete)
    }
}

/*
 * Suspend callback for loaded tutorials: it stores them on the view model, then signals success.
 */
package sylatro.ua.atom.features.ride.end

import sylatro.ua.atom.data.tutorial.Tutorials

internal class EndRideViewModelGetShortTutorialsClosure1x2(
    private val viewModel: EndRideViewModel,
    private val onSuccess: () -> Unit,
) : suspend (Tutorials) -> Unit {
    override suspend fun invoke(tutorials: Tutorials) {
        // Assigned before onSuccess runs, so the callback already sees the new tutorials.
        viewModel.tutorials = tutorials
        onSuccess()
    }
}

/*
 * Failure handler that stops the long-request job and then calls onComplete before onError, so
 * completion is always reported first.
 */
package sylatro.ua.atom.features.profile

import kotlinx.coroutines.Job

internal class ProfileViewModelUpdateUserAgreeToMarketingClosure2x4(
    private val onLongRequestJob: Job,
    private val onComplete: () -> Unit,
    private val onError: () -> Unit
) : suspend () -> Unit {

    override suspend fun invoke() {
        onLongRequestJob.cancel()
        onComplete()
        onError()
    }
}

/*
 * On a successful update it ignores the response, cancels onLongRequestJob and then runs
 * onComplete, so the job is stopped before completion is reported.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.user.UpdateUserResponse
import kotlinx.coroutines.Job

internal class ProfileViewModelUpdateUserAgreeToMarketingClosure2x2(
    private val onLongRequestJob: Job,
    private val onComplete: () -> Unit,
) : suspend (UpdateUserResponse) -> Unit {
    override suspend fun invoke(response: UpdateUserResponse) {
        onLongRequestJob.cancel()
        onComplete()
    }
}

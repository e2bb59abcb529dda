/*
 * Handles a failed marketing-consent update: after waiting 5,000 ms, it calls sendRequest with a
 * new request for the same agreeToMarketing value, and either outcome cancels onLongRequestJob and
 * then calls onComplete.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.user.UpdateUserResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class ProfileViewModelUpdateUserAgreeToMarketingClosure2x3(
    private val viewModel: ProfileViewModel,
    private val agreeToMarketing: Boolean,
    private val onLongRequestJob: Job,
    private val onComplete: () -> Unit,
    private val onError: () -> Unit
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(error: Throwable): Boolean {
        // If this coroutine is cancelled during the delay, no request is sent.
        delay(5_000)
        viewModel.sendRequest(
            ProfileViewModelUpdateUserAgreeToMarketingClosure2x3x1(viewModel, agreeToMarketing),
            { _: UpdateUserResponse ->
                onLongRequestJob.cancel()
                onComplete()
            },
            { _: Throwable ->
                onLongRequestJob.cancel()
                onComplete()
                // Only the error path calls onError, and it does so after onComplete.
                onError()
                false
            }
        )
        return true
    }
}

/*
 * Suspend handler taking a Throwable that ignores the throwable, cancels the given job, calls
 * onComplete and then onError in that order, and always returns false.
 */
package sylatro.ua.atom.features.wallet

import kotlinx.coroutines.Job

/**
 * Cancels onLongRequestJob, calls onComplete() and onError(), and returns false.
 */
internal class WalletViewModelSetIsAutoTopUpEnabledClosure1x3(
    private val onLongRequestJob: Job,
    private val onComplete: () -> Unit,
    private val onError: () -> Unit,
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(e: Throwable): Boolean {
        onLongRequestJob.cancel()
        onComplete()
        onError()

        return false
    }
}

/*
 * Waits 500 ms and then calls onLongRequest; cancelling the running coroutine before that point
 * means the callback never runs.
 */
package sylatro.ua.atom.features.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ProfileViewModelUpdateUserAgreeToMarketingOnLongRequestJobClosure2x1(
    private val onLongRequest: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        onLongRequest()
    }
}

package sylatro.ua.atom.features.wallet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Calls onLongRequest once the request has been running for 500 ms
internal class WalletViewModelSetIsAutoTopUpEnabledOnLongRequestJobClosure1x1(
    private val onLongRequest: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the job within 500 ms skips onLongRequest.
        delay(500)

        onLongRequest()
    }
}

/*
 * Builds a no-argument action that runs card deletion again with the captured scope and success
 * callback.
 */
package sylatro.ua.atom.features.wallet

import kotlinx.coroutines.CoroutineScope

internal class WalletViewModelDeleteCardClosure1x3(
    private val viewModel: WalletViewModel,
    private val coroutineScope: CoroutineScope,
    private val onSuccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only onSuccess is forwarded, so the retry passes no error callback.
        viewModel.deleteCard(
            coroutineScope = coroutineScope,
            onSuccess = onSuccess
        )
    }
}

/*
 * Adapts a no-argument success callback into a suspend handler for a card deletion response.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.user.DeleteCardResponse

internal class WalletViewModelDeleteCardClosure1x2(
    private val onSuccess: () -> Unit
) : suspend (DeleteCardResponse) -> Unit {
    /**
     * The response is dropped, so onSuccess gets no data.
     */
    override suspend fun invoke(response: DeleteCardResponse) {
        onSuccess.invoke()
    }
}

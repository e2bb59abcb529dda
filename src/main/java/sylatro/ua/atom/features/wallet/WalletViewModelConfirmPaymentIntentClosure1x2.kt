/*
 * Adapts a plain success callback into a suspend handler for a confirmed payment intent response.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.payment.ConfirmPaymentIntentResponse

internal class WalletViewModelConfirmPaymentIntentClosure1x2(
    private val onSuccess: (ConfirmPaymentIntentResponse) -> Unit
) : suspend (ConfirmPaymentIntentResponse) -> Unit {
    /**
     * Hands the response on unchanged and returns Unit.
     */
    override suspend fun invoke(response: ConfirmPaymentIntentResponse) {
        onSuccess.invoke(response)
    }
}

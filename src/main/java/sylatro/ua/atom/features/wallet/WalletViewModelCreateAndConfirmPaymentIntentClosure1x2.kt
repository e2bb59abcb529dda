/*
 * Adapts a plain success callback into a suspend handler for a created and confirmed payment
 * intent response.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.payment.CreateAndConfirmPaymentIntentResponse

internal class WalletViewModelCreateAndConfirmPaymentIntentClosure1x2(
    private val onSuccess: (CreateAndConfirmPaymentIntentResponse) -> Unit
) : suspend (CreateAndConfirmPaymentIntentResponse) -> Unit {
    /**
     * Hands the response on unchanged and returns Unit.
     */
    override suspend fun invoke(response: CreateAndConfirmPaymentIntentResponse) {
        onSuccess.invoke(response)
    }
}

/*
 * Adapts a plain callback into a suspend success handler for the payment response, forwarding the
 * response unchanged and returning nothing.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.payment.custombaseurl.CustomRequestPaymentResponse

internal class WalletViewModelRequestPaymentClosure1x2(
    private val onSuccess: (CustomRequestPaymentResponse) -> Unit
) : suspend (CustomRequestPaymentResponse) -> Unit {

    override suspend fun invoke(response: CustomRequestPaymentResponse) {
        onSuccess(response)
    }
}

/*
 * Captures every argument of model.requestPayment so that the same payment request, with the same
 * amount and callbacks, can be issued again from a no-argument function.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.payment.custombaseurl.CustomRequestPaymentResponse
import kotlinx.coroutines.CoroutineScope

internal class WalletViewModelRequestPaymentClosure1x4(
    private val model: WalletViewModel,
    private val coroutineScope: CoroutineScope,
    private val amount: Int,
    private val onSuccess: (CustomRequestPaymentResponse) -> Unit,
    private val onError: () -> Unit
) : () -> Unit {

    override fun invoke() {
        model.requestPayment(coroutineScope, amount, onSuccess, onError)
    }
}

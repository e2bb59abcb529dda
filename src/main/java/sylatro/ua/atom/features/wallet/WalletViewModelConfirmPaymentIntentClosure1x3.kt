/*
 * Builds a no-argument action that starts the payment intent confirmation again. It reuses the
 * scope, id and callbacks captured when the action was created.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.payment.ConfirmPaymentIntentResponse
import kotlinx.coroutines.CoroutineScope

internal class WalletViewModelConfirmPaymentIntentClosure1x3(
    private val viewModel: WalletViewModel,
    private val coroutineScope: CoroutineScope,
    private val paymentIntentId: String?,
    private val onSuccess: (ConfirmPaymentIntentResponse) -> Unit,
    private val onError: () -> Unit,
    private val onApiException: (Exception) -> Unit,
) : () -> Unit {
    // Retries the same confirmation request
    override fun invoke() {
        // Calls viewModel.confirmPaymentIntent with the captured values. A retry differs from the
        // first attempt only in when it runs and in whatever state the view model holds by then.
        viewModel.confirmPaymentIntent(
            coroutineScope = coroutineScope,
            paymentIntentId = paymentIntentId,
            onSuccess = onSuccess,
            onError = onError,
            onApiException = onApiException
        )
    }
}

/*
 * Builds a no-argument action that runs the create-and-confirm payment flow again. It reuses the
 * scope, payment method and callbacks captured when the action was created.
 */
package sylatro.ua.atom.features.wallet

import com.stripe.android.model.PaymentMethod
import sylatro.ua.atom.data.payment.CreateAndConfirmPaymentIntentResponse
import kotlinx.coroutines.CoroutineScope

internal class WalletViewModelCreateAndConfirmPaymentIntentClosure1x3(
    private val viewModel: WalletViewModel,
    private val coroutineScope: CoroutineScope,
    private val paymentMethod: PaymentMethod,
    private val onSuccess: (CreateAndConfirmPaymentIntentResponse) -> Unit,
    private val onError: () -> Unit,
    private val onApiException: (Exception) -> Unit,
) : () -> Unit {
    // Retries with the default googlePaySaveCard value
    override fun invoke() {
        // Only these five values are forwarded. Every other parameter of
        // createAndConfirmPaymentIntent uses its default on each retry, whatever the first attempt
        // passed.
        viewModel.createAndConfirmPaymentIntent(
            coroutineScope = coroutineScope,
            paymentMethod = paymentMethod,
            onSuccess = onSuccess,
            onError = onError,
            onApiException = onApiException
        )
    }
}

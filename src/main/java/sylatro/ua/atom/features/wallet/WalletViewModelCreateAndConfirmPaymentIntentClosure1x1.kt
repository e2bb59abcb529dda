/*
 * Wraps a single call that creates and confirms a payment intent for a chosen payment method. It
 * is run as a suspend lambda that returns the repository Result.
 */
package sylatro.ua.atom.features.wallet

import com.stripe.android.model.PaymentMethod
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.payment.CreateAndConfirmPaymentIntentResponse

/**
 * The amount is read when invoke runs, not when the wrapper is built. If googlePaySaveCard is true
 * and either topUpResponse.value or googlePaySaveCardAmount is null, 0 is sent. If it is false,
 * viewModel.amount is sent.
 */
internal class WalletViewModelCreateAndConfirmPaymentIntentClosure1x1(
    private val viewModel: WalletViewModel,
    private val paymentMethod: PaymentMethod,
    private val googlePaySaveCard: Boolean
) : suspend () -> Result<CreateAndConfirmPaymentIntentResponse> {
    // Saving a card through Google Pay charges the fixed save-card amount instead of the entered one
    override suspend fun invoke(): Result<CreateAndConfirmPaymentIntentResponse> =
        viewModel.paymentRepository.createAndConfirmPaymentIntent(
            paymentMethodId = paymentMethod.id,
            amount = if (googlePaySaveCard) viewModel.topUpResponse.value?.googlePaySaveCardAmount ?: 0 else viewModel.amount,
        )
}

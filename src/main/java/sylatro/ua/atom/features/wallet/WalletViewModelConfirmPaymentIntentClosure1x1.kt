/*
 * Wraps the wallet view model's payment repository call as a suspend lambda that confirms one
 * payment intent and returns its Result.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.payment.ConfirmPaymentIntentResponse

internal class WalletViewModelConfirmPaymentIntentClosure1x1(
    private val viewModel: WalletViewModel,
    private val paymentIntentId: String?
) : suspend () -> Result<ConfirmPaymentIntentResponse> {
    /**
     * The captured id goes to the repository unchanged, even when it is null.
     */
    override suspend fun invoke(): Result<ConfirmPaymentIntentResponse> =
        viewModel.paymentRepository.confirmPaymentIntent(paymentIntentId = paymentIntentId)
}

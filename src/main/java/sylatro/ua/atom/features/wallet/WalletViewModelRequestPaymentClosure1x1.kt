/*
 * Supplies the payment request as a suspend function object that sends the captured amount, with
 * the payment provider read from global settings each time it is invoked rather than at
 * construction.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.payment.custombaseurl.CustomRequestPaymentResponse
import sylatro.ua.atom.helper.GlobalData

internal class WalletViewModelRequestPaymentClosure1x1(
    private val model: WalletViewModel,
    private val amount: Int
) : suspend () -> Result<CustomRequestPaymentResponse> {

    override suspend fun invoke(): Result<CustomRequestPaymentResponse> =
        model.customPaymentRepository.requestPayment(GlobalData.settings.paymentProvider, amount)
}

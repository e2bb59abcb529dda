/*
 * Supplies the top-up options request as a suspend function object that delegates straight to the
 * model's payment repository.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.payment.TopUpResponse

internal class WalletViewModelGetTopUpOptionsClosure1x1(
    private val model: WalletViewModel
) : suspend () -> Result<TopUpResponse> {

    override suspend fun invoke(): Result<TopUpResponse> = model.paymentRepository.topUp()
}

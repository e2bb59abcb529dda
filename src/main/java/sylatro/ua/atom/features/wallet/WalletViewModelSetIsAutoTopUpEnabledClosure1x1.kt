/*
 * Supplies the auto top-up update as a suspend function object that sends the flag captured at
 * construction to the user repository.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.UpdateUserResponse

internal class WalletViewModelSetIsAutoTopUpEnabledClosure1x1(
    private val model: WalletViewModel,
    private val isAutoTopUpEnabled: Boolean
) : suspend () -> Result<UpdateUserResponse> {

    override suspend fun invoke(): Result<UpdateUserResponse> =
        model.userRepository.setIsAutoTopUpEnabled(isAutoTopUpEnabled)
}

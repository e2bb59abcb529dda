/*
 * Wraps the user repository's card deletion as a suspend lambda that returns its Result.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.DeleteCardResponse

internal class WalletViewModelDeleteCardClosure1x1(
    private val viewModel: WalletViewModel
) : suspend () -> Result<DeleteCardResponse> {
    /**
     * No card id is passed.
     */
    override suspend fun invoke(): Result<DeleteCardResponse> = viewModel.userRepository.deleteCard()
}

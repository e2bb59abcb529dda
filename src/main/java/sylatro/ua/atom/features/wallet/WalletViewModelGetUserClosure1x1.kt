/*
 * Supplies the user request as a suspend function object that returns the user repository's result
 * unchanged.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.User

internal class WalletViewModelGetUserClosure1x1(
    private val model: WalletViewModel
) : suspend () -> Result<User> {

    override suspend fun invoke(): Result<User> = model.userRepository.getUser()
}

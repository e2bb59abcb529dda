/*
 * Adapts a plain user callback into a suspend success handler that passes the loaded user through
 * unchanged.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.user.User

internal class WalletViewModelGetUserClosure1x2(
    private val onSuccess: (User) -> Unit
) : suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        onSuccess(user)
    }
}

/*
 * Captures the model, the scope and the success callback so that model.getUser can be called again
 * later, with the same arguments, from a no-argument function.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.user.User
import kotlinx.coroutines.CoroutineScope

internal class WalletViewModelGetUserClosure1x3(
    private val model: WalletViewModel,
    private val coroutineScope: CoroutineScope,
    private val onSuccess: (User) -> Unit
) : () -> Unit {

    override fun invoke() {
        model.getUser(coroutineScope, onSuccess)
    }
}

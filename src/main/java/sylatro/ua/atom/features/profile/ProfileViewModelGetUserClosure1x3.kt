/*
 * Binds a scope and a success callback to the view model's getUser, giving a no-argument function.
 * No error callback is passed.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.user.User
import kotlinx.coroutines.CoroutineScope

internal class ProfileViewModelGetUserClosure1x3(
    private val model: ProfileViewModel,
    private val scope: CoroutineScope,
    private val onSuccess: (User) -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.getUser(scope, onSuccess)
    }
}

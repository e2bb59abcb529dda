/*
 * Retry action: each call to invoke repeats viewModel.updateUser with the scope, the nullable
 * email and name, and both callbacks captured when it was built.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.user.UpdateUserResponse
import kotlinx.coroutines.CoroutineScope

internal class ProfileViewModelUpdateUserClosure2x3(
    private val viewModel: ProfileViewModel,
    private val coroutineScope: CoroutineScope,
    private val email: String?,
    private val name: String?,
    private val onSuccess: (UpdateUserResponse) -> Unit,
    private val onError: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateUser(coroutineScope, email, name, onSuccess, onError)
    }
}

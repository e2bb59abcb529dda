/*
 * Handles a successful RegisterResponse by first logging the registration through the view model's
 * analytics and then starting getUser with the same scope and onError. The response's contents are
 * not used.
 */
package sylatro.ua.atom.features.register

import sylatro.ua.atom.data.user.RegisterResponse

import kotlinx.coroutines.CoroutineScope

internal class RegisterViewModelRegisterClosure1x2(
        private val viewModel: RegisterViewModel,
        private val coroutineScope: CoroutineScope,
        private val onError: () -> Unit
) : suspend (RegisterResponse) -> Unit {

    override suspend fun invoke(response: RegisterResponse) {
        viewModel.analytics.logUserRegistered()
        viewModel.getUser(coroutineScope, onError)
    }
}

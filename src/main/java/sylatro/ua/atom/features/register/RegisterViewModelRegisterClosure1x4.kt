/*
 * Non-suspending callback that starts register on the view model with the captured scope, email,
 * name, marketing flag and onError. Each call starts the same registration without the caller
 * keeping those values.
 */
package sylatro.ua.atom.features.register

import kotlinx.coroutines.CoroutineScope

internal class RegisterViewModelRegisterClosure1x4(
        private val viewModel: RegisterViewModel,
        private val coroutineScope: CoroutineScope,
        private val email: String,
        private val name: String,
        private val agreeToMarketing: Boolean,
        private val onError: () -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.register(coroutineScope, email, name, agreeToMarketing, onError)
    }
}

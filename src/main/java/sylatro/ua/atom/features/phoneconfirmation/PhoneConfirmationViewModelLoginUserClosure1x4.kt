/*
 * Retry action that starts a new login by calling loginUser again with the same scope and
 * callbacks it was built with.
 */
package sylatro.ua.atom.features.phoneconfirmation

import kotlinx.coroutines.CoroutineScope

/**
 * Retry LoginUser
 */
internal class PhoneConfirmationViewModelLoginUserClosure1x4(
    val model: PhoneConfirmationViewModel,
    val scope: CoroutineScope,
    val onSuccess: () -> Unit,
    val onError: () -> Unit
) : () -> Unit {

    override fun invoke() {
        model.loginUser(scope, onSuccess, onError)
    }
}

/*
 * Captures a language-code update so it can be started later as a plain () -> Unit; invoking it
 * calls viewModel.updateUserLanguageCode with the captured scope, code and callbacks.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.user.UpdateUserResponse

import kotlinx.coroutines.CoroutineScope

internal class ProfileViewModelUpdateUserLanguageCodeClosure2x3(
    private val viewModel: ProfileViewModel,
    private val coroutineScope: CoroutineScope,
    private val languageCode: String,
    private val onSuccess: (UpdateUserResponse) -> Unit,
    private val onError: () -> Unit
) : () -> Unit {

    override fun invoke() =
        viewModel.updateUserLanguageCode(coroutineScope, languageCode, onSuccess, onError)
}

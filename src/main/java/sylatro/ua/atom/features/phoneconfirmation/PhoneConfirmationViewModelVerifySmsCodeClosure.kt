/*
 * Verifies an SMS code as a suspend function over a CoroutineScope: it shows loading, then passes
 * sendRequest a lambda that calls the repository with the code and the view model's phone token,
 * along with success, error and retry lambdas.
 */
package sylatro.ua.atom.features.phoneconfirmation

import sylatro.ua.atom.helper.GlobalData

import kotlinx.coroutines.CoroutineScope

internal class PhoneConfirmationViewModelVerifySmsCodeClosure(
    private val showLoading: () -> Unit,
    private val viewModel: PhoneConfirmationViewModel,
    private val smsCode: String,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
    private val coroutineScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showLoading()

        viewModel.sendRequest(
            {
                viewModel.userRepository.verifySmsCode(smsCode, viewModel.phoneToken)
            },
            { response ->
                GlobalData.phoneToken = response.phoneToken
                // The token from the response is stored globally before onSuccess runs, so the
                // callback already sees the new value.
                onSuccess()
            },
            { _ ->
                onError()
                false
            },
            {
                // Retry re-runs the whole verification with the original scope
                viewModel.verifySmsCode(
                    coroutineScope,
                    smsCode,
                    showLoading,
                    onSuccess,
                    onError
                )
            }
        )
    }
}

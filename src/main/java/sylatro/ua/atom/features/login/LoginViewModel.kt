package sylatro.ua.atom.features.login

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sylatro.ua.atom.data.Country
import sylatro.ua.atom.data.dialog.ApiErrorDialog
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.network.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ViewModel for the login screen.
 *
 * Handles country selection and the SMS request for authentication.
 * Reads the country and phone number from the saved state handle.
 */
class LoginViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Currently selected country for phone number input.
     */
    var country: Country = savedStateHandle.get<Country>("country") ?: throw Throwable("country not set")

    /**
     * Phone number entered by the user.
     */
    var phoneNumber: String = savedStateHandle.get<String>("phoneNumber") ?: throw Throwable("phoneNumber not set")

    /**
     * Navigate to country selection screen.
     * Allows the user to choose their country for phone number input.
     */
    fun navigateToChooseCountryFragment() {
        navigate(LoginFragmentDirections.actionLoginFragmentToChooseCountryFragment())
    }

    /**
     * Send SMS verification request to the provided phone number.
     *
     * When the request is successful, navigates to the phone number confirmation screen.
     * A retry calls this method again with the same arguments.
     *
     * @param coroutineScope Scope for coroutine execution
     * @param phoneCountryCode Country calling code
     * @param phoneNumber Phone number
     * @param showLoading Callback to display loading UI
     * @param onError Callback to handle and display error UI
     */
    fun requestSms(
        coroutineScope: CoroutineScope,
        phoneCountryCode: String,
        phoneNumber: String,
        showLoading: () -> Unit,
        onError: () -> Unit,
    ) {
        // A retry re-enters this method, so each attempt launches a new coroutine in the same
        // scope and calls showLoading again.
        coroutineScope.launch {
            // The loading UI is shown before the request starts; onError runs first on every
            // failure, whatever the exception type.
            showLoading()
            sendRequest(
                request = {
                    userRepository.requestSms(
                        phoneCountryCode = phoneCountryCode,
                        phoneNumber = phoneNumber,
                        auth = true
                    )
                }, onSuccess = { data ->
                    navigateToPhoneConfirmationFragment(
                        phoneCountryCode = phoneCountryCode,
                        phoneNumber = phoneNumber,
                        phoneToken = data.phoneToken,
                        leftSeconds = data.leftSeconds
                    )
                }, onError = { exception ->
                    onError()
                    return@sendRequest when (exception) {
                        is ApiException -> {
                            // The addActionRegister flag from the error body picks the
                            // user-not-found dialog over the generic API error dialog.
                            if (exception.errorResponse.addActionRegister) {
                                navigateToLoginFailedUserNotFoundDialog(exception.message)
                            } else {
                                showDialog(ApiErrorDialog(context = context, apiException = exception))
                            }
                            // True marks an ApiException as handled by one of the two dialogs
                            // above.
                            return@sendRequest true
                        }
                        else -> {
                            // Any other exception returns false, leaving its outcome to
                            // sendRequest's own handling.
                            return@sendRequest false
                        }
                    }
                }, onRetry = {
                    requestSms(
                        coroutineScope = coroutineScope,
                        phoneCountryCode = phoneCountryCode,
                        phoneNumber = phoneNumber,
                        showLoading = showLoading,
                        onError = onError
                    )
                }, onGeneralError = { true }
            )
        }
    }

    private fun navigateToPhoneConfirmationFragment(
        phoneCountryCode: String, phoneNumber: String, phoneToken: String?, leftSeconds: Int
    ) {
        // isLoginFlow is always true here, so the confirmation screen runs in login mode;
        // phoneToken is passed on even when null.
        navigate(
            LoginFragmentDirections.actionLoginFragmentToPhoneConfirmationFragment(
                isLoginFlow = true,
                phoneCountryCode = phoneCountryCode,
                phoneNumber = phoneNumber,
                phoneToken = phoneToken,
                leftSeconds = leftSeconds
            )
        )
    }

    private fun navigateToLoginFailedUserNotFoundDialog(message: String?) {
        // A null exception message becomes an empty title, because the dialog argument takes a
        // non-null String.
        navigate(LoginFragmentDirections.actionLoginFragmentToLoginFailedUserNotFoundDialog(title = message ?: ""))
    }
}

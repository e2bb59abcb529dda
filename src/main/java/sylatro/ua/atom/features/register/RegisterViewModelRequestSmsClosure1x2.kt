/*
 * Handles a successful RequestSmsResponse by passing the stored country code and number, with the
 * response's phoneToken and leftSeconds, to the view model's navigateToPhoneConfirmationFragment.
 */
package sylatro.ua.atom.features.register

import sylatro.ua.atom.data.user.RequestSmsResponse

internal class RegisterViewModelRequestSmsClosure1x2(
        private val viewModel: RegisterViewModel,
        private val phoneCountryCode: String,
        private val phoneNumber: String
) : suspend (RequestSmsResponse) -> Unit {

    override suspend fun invoke(response: RequestSmsResponse) {
        viewModel.navigateToPhoneConfirmationFragment(phoneCountryCode, phoneNumber, response.phoneToken, response.leftSeconds)
    }
}

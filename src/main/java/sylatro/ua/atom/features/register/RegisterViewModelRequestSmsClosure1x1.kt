/*
 * Supplies the SMS request as a suspending call to the view model's userRepository.requestSms with
 * the stored country code and phone number. The third argument is always false.
 */
package sylatro.ua.atom.features.register

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.RequestSmsResponse

internal class RegisterViewModelRequestSmsClosure1x1(
        private val viewModel: RegisterViewModel,
        private val phoneCountryCode: String,
        private val phoneNumber: String
) : suspend () -> Result<RequestSmsResponse> {

    override suspend fun invoke(): Result<RequestSmsResponse> {
        return viewModel.userRepository.requestSms(phoneCountryCode, phoneNumber , false)
    }
}

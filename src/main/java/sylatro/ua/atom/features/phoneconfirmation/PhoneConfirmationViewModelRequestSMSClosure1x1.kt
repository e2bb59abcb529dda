/*
 * Suspend producer for the SMS request: it passes the country code, phone number and login-flow
 * flag from the view model's args to userRepository.requestSms.
 */
package sylatro.ua.atom.features.phoneconfirmation

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.RequestSmsResponse

internal class PhoneConfirmationViewModelRequestSMSClosure1x1(val model: PhoneConfirmationViewModel) :
    suspend () -> Result<RequestSmsResponse> {

    override suspend fun invoke(): Result<RequestSmsResponse> =
        model.userRepository.requestSms(
            model.args.phoneCountryCode,
            model.args.phoneNumber,
            model.args.isLoginFlow
        )
}

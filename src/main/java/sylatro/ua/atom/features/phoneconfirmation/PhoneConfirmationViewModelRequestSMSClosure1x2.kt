/*
 * Success callback for the SMS request: it stores the returned phone token and leftSeconds on the
 * view model, then runs onSuccess.
 */
package sylatro.ua.atom.features.phoneconfirmation

import sylatro.ua.atom.data.user.RequestSmsResponse

internal class PhoneConfirmationViewModelRequestSMSClosure1x2(
    private val model: PhoneConfirmationViewModel,
    private val onSuccess: () -> Unit
) :
    suspend (RequestSmsResponse) -> Unit {

    override suspend fun invoke(result: RequestSmsResponse) {
        model.phoneToken = result.phoneToken
        model.leftSeconds = result.leftSeconds
        // The old timer is cancelled before its reference is cleared. Otherwise the previous
        // CountDownTimer would keep firing with no handle left to stop it.
        model.resendTimer?.cancel()
        model.resendTimer = null
        onSuccess.invoke()
    }
}

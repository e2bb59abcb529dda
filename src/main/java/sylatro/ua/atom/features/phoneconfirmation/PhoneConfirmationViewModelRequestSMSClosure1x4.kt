/*
 * Retry action that sends the SMS request again by calling requestSMS with the same scope and the
 * same success, error and exit callbacks.
 */
package sylatro.ua.atom.features.phoneconfirmation

import kotlinx.coroutines.CoroutineScope

/**
 * Retry requestSms
 */
internal class PhoneConfirmationViewModelRequestSMSClosure1x4(
    val model: PhoneConfirmationViewModel,
    val scope: CoroutineScope,
    val onSuccess: () -> Unit,
    val onError: () -> Unit,
    val exit: () -> Unit
) : () -> Unit {

    override fun invoke() {
        model.requestSMS(scope, onSuccess, onError, exit)
    }
}

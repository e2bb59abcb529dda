/*
 * Non-suspending callback that starts requestSms on the view model with the captured scope,
 * country code, number and onError. Each call repeats the same request.
 */
package sylatro.ua.atom.features.register

import kotlinx.coroutines.CoroutineScope

internal class RegisterViewModelRequestSmsClosure1x4(
        private val viewModel: RegisterViewModel,
        private val coroutineScope: CoroutineScope,
        private val phoneCountryCode: String,
        private val phoneNumber: String,
        private val onError: () -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.requestSms(coroutineScope, phoneCountryCode, phoneNumber, onError)
    }
}

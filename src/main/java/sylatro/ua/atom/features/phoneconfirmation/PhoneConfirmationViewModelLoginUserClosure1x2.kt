/*
 * Success callback for login: the LoginResponse is ignored and only the supplied onSuccess action
 * runs.
 */
package sylatro.ua.atom.features.phoneconfirmation

import sylatro.ua.atom.data.user.LoginResponse

internal class PhoneConfirmationViewModelLoginUserClosure1x2(private val onSuccess: () -> Unit) :
    suspend (LoginResponse) -> Unit {

    override suspend fun invoke(result: LoginResponse) {
        onSuccess.invoke()
    }
}

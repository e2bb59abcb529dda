/*
 * Suspend producer for the login request: it calls loginUser on the view model's userRepository
 * and returns that Result unchanged.
 */
package sylatro.ua.atom.features.phoneconfirmation

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.LoginResponse

internal class PhoneConfirmationViewModelLoginUserClosure1x1(val model: PhoneConfirmationViewModel) :
    suspend () -> Result<LoginResponse> {

    override suspend fun invoke(): Result<LoginResponse> =
        model.userRepository.loginUser()
}

/*
 * Supplies the registration request as a suspending call to the view model's
 * userRepository.register with the stored email, name and marketing flag. It also passes the view
 * model's documentImages, which is read when invoke runs rather than when this object is built.
 */
package sylatro.ua.atom.features.register

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.RegisterResponse

internal class RegisterViewModelRegisterClosure1x1(
        private val viewModel: RegisterViewModel,
        private val email: String,
        private val name: String,
        private val agreeToMarketing: Boolean
) : suspend () -> Result<RegisterResponse> {

    override suspend fun invoke(): Result<RegisterResponse> {
        return viewModel.userRepository.register(email, name, viewModel.documentImages, agreeToMarketing)
    }
}

/*
 * Suspend supplier that passes the captured email and name, either of which may be null, to
 * userRepository.updateUser and returns its Result as is.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.UpdateUserResponse

internal class ProfileViewModelUpdateUserClosure2x1(
    private val viewModel: ProfileViewModel,
    private val email: String?,
    private val name: String?,
) : suspend () -> Result<UpdateUserResponse> {
    override suspend fun invoke(): Result<UpdateUserResponse> =
        viewModel.userRepository.updateUser(email, name)
}

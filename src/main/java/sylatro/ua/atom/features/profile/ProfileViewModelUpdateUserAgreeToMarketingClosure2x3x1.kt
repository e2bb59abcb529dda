/*
 * Each call sends the captured agreeToMarketing value to userRepository.updateUserAgreeToMarketing
 * and hands back the repository's Result as it is.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.UpdateUserResponse

internal class ProfileViewModelUpdateUserAgreeToMarketingClosure2x3x1(
    private val viewModel: ProfileViewModel,
    private val agreeToMarketing: Boolean,
) : suspend () -> Result<UpdateUserResponse> {
    override suspend fun invoke(): Result<UpdateUserResponse> =
        viewModel.userRepository.updateUserAgreeToMarketing(agreeToMarketing)
}

/*
 * Suspending supplier that refreshes the token by calling the view model's
 * userRepository.refreshToken and returning that Result unchanged.
 */
package sylatro.ua.atom.features.splash

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.RefreshTokenResponse

internal class SplashViewModelRefreshTokenClosure1x1(
    private val viewModel: SplashViewModel
) : suspend () -> Result<RefreshTokenResponse> {

    override suspend fun invoke(): Result<RefreshTokenResponse> =
        viewModel.userRepository.refreshToken()
}

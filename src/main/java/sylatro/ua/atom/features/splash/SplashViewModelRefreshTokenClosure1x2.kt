/*
 * Success handler for the token refresh: the response is ignored and the user load starts next.
 */
package sylatro.ua.atom.features.splash

import sylatro.ua.atom.data.user.RefreshTokenResponse

internal class SplashViewModelRefreshTokenClosure1x2(
    private val viewModel: SplashViewModel
) : suspend (RefreshTokenResponse) -> Unit {

    override suspend fun invoke(response: RefreshTokenResponse) {
        viewModel.getUser()
    }
}

/*
 * Non-suspending callback that starts the token refresh again through refreshToken.
 */
package sylatro.ua.atom.features.splash

internal class SplashViewModelRefreshTokenClosure1x4(private val viewModel: SplashViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.refreshToken()
    }
}

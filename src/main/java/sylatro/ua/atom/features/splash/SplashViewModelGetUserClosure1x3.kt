/*
 * Error handler for the user load that sends the view model to the register screen when the error
 * is an UnauthorizedException.
 */
package sylatro.ua.atom.features.splash

import sylatro.ua.atom.network.exception.UnauthorizedException

internal class SplashViewModelGetUserClosure1x3(
    private val viewModel: SplashViewModel
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(error: Throwable): Boolean {
        if (error is UnauthorizedException) {
            viewModel.navigateToRegisterFragment()

            return true
        }

        // Any other error gets false and causes no navigation here.
        return false
    }
}

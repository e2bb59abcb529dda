/*
 * Suspending supplier that loads the user by calling the view model's userRepository.getUser and
 * returning that Result unchanged.
 */
package sylatro.ua.atom.features.splash

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.User

internal class SplashViewModelGetUserClosure1x1(
    private val viewModel: SplashViewModel
) : suspend () -> Result<User> {

    override suspend fun invoke(): Result<User> =
        viewModel.userRepository.getUser()
}

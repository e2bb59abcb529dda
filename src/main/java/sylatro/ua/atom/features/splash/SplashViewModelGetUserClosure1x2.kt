/*
 * Success handler for the user load: the user value is ignored and the view model navigates from
 * splash to the navigation drawer.
 */
package sylatro.ua.atom.features.splash

import sylatro.ua.atom.data.user.User

internal class SplashViewModelGetUserClosure1x2(
    private val viewModel: SplashViewModel
) : suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        viewModel.navigate(SplashFragmentDirections.actionSplashFragmentToNavigationDrawer())
    }
}

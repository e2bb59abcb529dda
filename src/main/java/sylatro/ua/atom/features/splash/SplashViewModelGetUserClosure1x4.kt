/*
 * Non-suspending callback that starts the user load again through getUser.
 */
package sylatro.ua.atom.features.splash

internal class SplashViewModelGetUserClosure1x4(private val viewModel: SplashViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.getUser()
    }
}

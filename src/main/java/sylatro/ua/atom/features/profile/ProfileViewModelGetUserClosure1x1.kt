/*
 * Suspending call that returns the view model's user repository getUser result unchanged.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.User

internal class ProfileViewModelGetUserClosure1x1(
    private val model: ProfileViewModel
) : suspend () -> Result<User> {
    override suspend fun invoke(): Result<User> {
        return model.userRepository.getUser()
    }
}

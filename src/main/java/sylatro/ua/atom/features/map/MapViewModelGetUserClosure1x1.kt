/*
 * Supplies the user fetch as a suspend function by delegating to the view model's user repository.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.User

internal class MapViewModelGetUserClosure1x1(private val viewModel: MapViewModel) : suspend () -> Result<User> {
    override suspend fun invoke(): Result<User> {
        return viewModel.userRepository.getUser()
    }
}

/*
 * Wraps card deletion as a suspending call that returns the view model's user repository
 * deleteCard result unchanged.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.DeleteCardResponse

internal class ProfileViewModelDeleteCardClosure1x1(
    private val model: ProfileViewModel
) : suspend () -> Result<DeleteCardResponse> {
    override suspend fun invoke(): Result<DeleteCardResponse> {
        return model.userRepository.deleteCard()
    }
}

/*
 * Adapts a plain success callback to the suspending (UpdateUserResponse) -> Unit type and passes
 * the response through unchanged.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.user.UpdateUserResponse

internal class ProfileViewModelUpdateUserLanguageCodeClosure2x2(
    private val onSuccess: (UpdateUserResponse) -> Unit
) : suspend (UpdateUserResponse) -> Unit {

    override suspend fun invoke(response: UpdateUserResponse) = onSuccess(response)
}

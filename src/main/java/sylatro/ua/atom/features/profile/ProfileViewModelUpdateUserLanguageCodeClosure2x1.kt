package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.UpdateUserResponse

/**
 * Each invocation makes a fresh repository call with the captured code; no result is cached, so
 * invoking again repeats the update.
 */
internal class ProfileViewModelUpdateUserLanguageCodeClosure2x1(

    /**
     * The associated [ProfileViewModel] object.
     */
    private val viewModel: ProfileViewModel,

    /**
     * The new language code.
     */
    private val languageCode: String

) : suspend () -> Result<UpdateUserResponse> {

    /**
     * Updates the user language code through the view model's user repository.
     *
     * @return the [Result] returned by the repository.
     */
    override suspend fun invoke(): Result<UpdateUserResponse> = viewModel.userRepository.updateUserLanguageCode(languageCode)
}

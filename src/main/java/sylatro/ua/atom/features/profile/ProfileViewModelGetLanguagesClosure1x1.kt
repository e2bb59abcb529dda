/*
 * Suspending call that fetches the language list by returning the view model's app repository
 * getLanguages result unchanged.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.app.Language

internal class ProfileViewModelGetLanguagesClosure1x1(
    private val model: ProfileViewModel
) : suspend () -> Result<List<Language>> {
    override suspend fun invoke(): Result<List<Language>> {
        return model.appRepository.getLanguages()
    }
}

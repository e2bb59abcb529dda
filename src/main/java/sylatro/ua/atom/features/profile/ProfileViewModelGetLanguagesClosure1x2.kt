/*
 * Passes a loaded language list straight to the onSuccess callback, with no filtering or other
 * processing.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.app.Language

internal class ProfileViewModelGetLanguagesClosure1x2(
    private val onSuccess: (List<Language>) -> Unit
) : suspend (List<Language>) -> Unit {
    override suspend fun invoke(languages: List<Language>) {
        onSuccess(languages)
    }
}

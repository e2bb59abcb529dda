/*
 * Binds a scope and both callbacks to the view model's getLanguages, giving a no-argument function
 * that starts the language load each time it is invoked.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.app.Language
import kotlinx.coroutines.CoroutineScope

internal class ProfileViewModelGetLanguagesClosure1x3(
    private val model: ProfileViewModel,
    private val scope: CoroutineScope,
    private val onSuccess: (List<Language>) -> Unit,
    private val onError: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.getLanguages(scope, onSuccess, onError)
    }
}

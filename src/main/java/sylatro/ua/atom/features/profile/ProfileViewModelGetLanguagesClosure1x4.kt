/*
 * Error handler for the language load: it calls onError, ignores the throwable and always returns
 * true.
 */
package sylatro.ua.atom.features.profile

internal class ProfileViewModelGetLanguagesClosure1x4(
    private val onError: () -> Unit
) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(e: Throwable): Boolean {
        onError()
        return true
    }
}

/*
 * Error handler that ignores the throwable, calls onError and always returns true.
 */
package sylatro.ua.atom.features.profile

internal class ProfileViewModelUpdateUserLanguageCodeClosure2x4(
    private val onError: () -> Unit
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(error: Throwable): Boolean {

        onError()
        return true
    }
}

/*
 * Handles any update failure by calling onError and always returning true.
 */
package sylatro.ua.atom.features.profile

internal class ProfileViewModelUpdateUserClosure2x4(
    private val onError: () -> Unit,
) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(throwable: Throwable): Boolean {
        onError()
        return true
    }
}

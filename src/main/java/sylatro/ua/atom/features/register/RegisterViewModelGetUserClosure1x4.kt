/*
 * Reacts to any Throwable by calling the onError callback and then returning true to its caller.
 */
package sylatro.ua.atom.features.register

internal class RegisterViewModelGetUserClosure1x4(
        private val onError: () -> Unit
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(e: Throwable): Boolean {
        onError()
        return true
    }
}

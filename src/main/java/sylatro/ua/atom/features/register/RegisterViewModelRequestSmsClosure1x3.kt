/*
 * Reacts to any Throwable by calling onError and returning false to its caller.
 */
package sylatro.ua.atom.features.register

internal class RegisterViewModelRequestSmsClosure1x3(
        private val onError: () -> Unit
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(e: Throwable): Boolean {
        onError()
        return false
    }
}

/*
 * Accepts any Throwable and returns true without doing anything else.
 */
package sylatro.ua.atom.features.register

internal class RegisterViewModelRegisterClosure1x5 : suspend (Throwable) -> Boolean {

    override suspend fun invoke(e: Throwable): Boolean {
        return true
    }
}

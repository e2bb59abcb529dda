/*
 * Handles an error from a suspend call by running the supplied onError callback and then returning
 * false for every throwable.
 */
package sylatro.ua.atom.features.dialog.identityverification

internal class IdentityVerificationRequiredViewModelGetGarsavexDataClosure1x3(
    private val onError: () -> Unit
) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(throwable: Throwable): Boolean {
        onError()
        return false
    }
}

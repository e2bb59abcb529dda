/*
 * Error callback that ignores the given throwable and always returns true.
 */
package sylatro.ua.atom.features.phoneconfirmation

internal class PhoneConfirmationViewModelGetUserClosure1x5 : suspend (Throwable) -> Boolean {

    override suspend fun invoke(error: Throwable): Boolean {
        return true
    }
}

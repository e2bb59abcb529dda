/*
 * Fallback error callback that runs onError for any throwable and then returns true.
 */
package sylatro.ua.atom.features.phoneconfirmation

internal class PhoneConfirmationViewModelRequestSMSClosure1x5(private val onError: () -> Unit) :
    suspend (Throwable) -> Boolean {

    override suspend fun invoke(error: Throwable): Boolean {
        onError()
        return true
    }
}

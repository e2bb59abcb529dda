/*
 * Turns any failure into a call to onError and returns true.
 */
package sylatro.ua.atom.features.wallet

internal class WalletViewModelConfirmPaymentIntentClosure1x4(
    private val onError: () -> Unit
) : suspend (Throwable) -> Boolean {
    /**
     * The throwable is not inspected or passed on.
     */
    override suspend fun invoke(e: Throwable): Boolean {
        onError.invoke()
        return true
    }
}

/*
 * Handles a failed payment request: every error first triggers onError, and then only an
 * ApiException is shown to the user as a dialog.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.network.exception.ApiException

internal class WalletViewModelRequestPaymentClosure1x3(
    private val onError: () -> Unit,
    private val model: WalletViewModel
) : suspend (Throwable) -> Boolean {

    // Returns true when the error was handled by showing a dialog
    override suspend fun invoke(e: Throwable): Boolean {
        // This runs for every throwable, so the caller is notified even when false is returned and
        // the error is left to other handling.
        onError()
        return when (e) {
            is ApiException -> {
                // The dialog takes its title from the exception's message and labels its positive
                // button with the "prompt_retry" string.
                model.showDialog(
                    DialogData(
                        context = model.context,
                        image = R.drawable.user_not_found,
                        title = e.message,
                        positiveButtonTitle = GlobalData.getString("prompt_retry")
                    )
                )
                true
            }

            else -> false
        }
    }
}

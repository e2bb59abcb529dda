/*
 * Handles a failed ride start: it runs onError first, then returns true only for an ApiException
 * whose error response asks for document verification or for opening the wallet, after navigating
 * there. Any other error returns false.
 */
package sylatro.ua.atom.features.ride.start

import sylatro.ua.atom.data.dialog.ApiErrorDialog
import sylatro.ua.atom.network.exception.ApiException

internal class StartRideViewModelStartRideClosure1x3(
    private val onError: () -> Unit,
    private val model: StartRideViewModel,
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(e: Throwable): Boolean {
        onError()
        val exception = e as? ApiException ?: return false

        return when {
            exception.errorResponse.actionDocumentVerificationRequired -> {
                model.navigateToIdentityVerificationRequiredDialog()
                true
            }

            exception.errorResponse.actionOpenWallet -> {
                // The error dialog appears only for a non-null, non-empty message, but the wallet
                // navigation below happens either way.
                e.message?.takeIf { it.isNotEmpty() }?.let { model.showDialog(ApiErrorDialog(model.context, exception)) }
                model.navigate(StartRideFragmentDirections.actionStartRideFragmentToWalletFragment(false, false))
                true
            }

            else -> false
        }
    }

}

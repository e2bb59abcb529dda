/*
 * Submits a promo code through userRepository and the sendRequest helper inherited from
 * BaseViewModel, logs an analytics event and passes the response message to the caller on success.
 * getUser reloads the user, then shows a dialog with a message the caller supplies. Each request
 * runs in a coroutine launched on the caller's scope, and each retry calls the same method again
 * with its original arguments.
 */
package sylatro.ua.atom.features.wallet.promocode

import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.features.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PromoCodeViewModel @Inject constructor(private val analytics: Analytics) : BaseViewModel() {

    fun setPromoCode(
        coroutineScope: CoroutineScope,
        promoCode: String,
        onSuccess: (message: String) -> Unit,
        onComplete: () -> Unit = {}
    ) {
        coroutineScope.launch {
            sendRequest({
                userRepository.setPromoCode(promoCode)
            }, { response ->
                analytics.logPromoCodeSuccessfully()
                onSuccess(response.message)
            }, onRetry = {
                // retry with the same arguments
                setPromoCode(coroutineScope, promoCode, onSuccess, onComplete)
            })
            // Runs once sendRequest returns, whichever callback ran; because a retry re-enters
            // setPromoCode and launches a new coroutine, onComplete can fire once per attempt.
            onComplete()
        }
    }

    fun getUser(
        coroutineScope: CoroutineScope,
        message: String,
        onSuccess: () -> Unit
    ) {
        coroutineScope.launch {
            sendRequest({
                userRepository.getUser()
            }, {
                // The caller's callback runs before the success dialog is shown.
                onSuccess()
                showSuccessDialog(message)
            }, onRetry = {
                // retry with the same arguments
                getUser(coroutineScope, message, onSuccess)
            })
        }
    }

    private fun showSuccessDialog(message: String) {
        showDialog(DialogData(context, R.drawable.ic_happy, message))
    }
}

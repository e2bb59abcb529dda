/*
 * Holds the payment page link and title from saved state, and turns payment outcomes into
 * navigation to the success dialog or the error dialog. The provider name from global settings is
 * lowercased once. That lowercased value is the success dialog's argument and also the prefix of
 * the localized keys for the error text.
 */
package sylatro.ua.atom.features.payment

import androidx.lifecycle.SavedStateHandle
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import java.util.Locale
import javax.inject.Inject

class WebViewPaymentViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Building the view model throws a Throwable if either key is missing, so the screen must be
     * opened with both arguments.
     */
    val link: String = savedStateHandle[LINK_KEY] ?: throw Throwable("link not set")
    val title: String = savedStateHandle[TITLE_KEY] ?: throw Throwable("title not set")

    val paymentProvider = GlobalData.settings.paymentProvider
    /**
     * Locale.ROOT makes the result the same on every device locale. For example, "Card" becomes
     * "card", which gives the key "card.payment.error".
     */
    val paymentProviderLowerCase = paymentProvider.lowercase(Locale.ROOT)

    fun navigateToPaymentSuccessDialog() {
        navigate(WebViewPaymentFragmentDirections.actionWebViewPaymentFragmentToPaymentSuccessDialog(
                paymentProviderLowerCase))
    }

    fun showPaymentErrorDialog() {
        navigate(WebViewPaymentFragmentDirections.actionWebViewPaymentFragmentToPaymentErrorDialog(
                GlobalData.getString(paymentProviderLowerCase + ".payment.error")))
    }

    /**
     * Uses the same error dialog action as a failed payment; only the key suffix for the text is
     * different.
     */
    fun showPaymentExpiredDialog() {
        navigate(WebViewPaymentFragmentDirections.actionWebViewPaymentFragmentToPaymentErrorDialog(
                GlobalData.getString(paymentProviderLowerCase + ".payment.expire")))
    }

    private companion object {
        const val LINK_KEY = "link"
        const val TITLE_KEY = "title"
    }
}

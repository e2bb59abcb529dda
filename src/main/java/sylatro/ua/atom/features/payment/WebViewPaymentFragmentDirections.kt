/*
 * Builds the navigation actions that leave the web payment screen: one goes to the success dialog
 * with the provider string, and the other goes to the error dialog with a title. The outer class
 * and both action classes are private, so callers can get these objects only through the companion
 * factories.
 */
package sylatro.ua.atom.features.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

class WebViewPaymentFragmentDirections private constructor() {
  private data class ActionWebViewPaymentFragmentToPaymentSuccessDialog(
    public val paymentProvider: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_webViewPaymentFragment_to_paymentSuccessDialog

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Each call creates a fresh Bundle that holds only the provider string, stored under the
        // "paymentProvider" key.
        result.putString("paymentProvider", this.paymentProvider)
        return result
      }
  }

  private data class ActionWebViewPaymentFragmentToPaymentErrorDialog(
    public val title: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_webViewPaymentFragment_to_paymentErrorDialog

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers only ever see an action id and an argument
     * bundle.
     */
    public fun actionWebViewPaymentFragmentToPaymentSuccessDialog(paymentProvider: String):
        NavDirections = ActionWebViewPaymentFragmentToPaymentSuccessDialog(paymentProvider)

    public fun actionWebViewPaymentFragmentToPaymentErrorDialog(title: String): NavDirections =
        ActionWebViewPaymentFragmentToPaymentErrorDialog(title)
  }
}

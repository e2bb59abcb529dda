/*
 * Restores the add-balance label to the localized prefix followed by the current top-up price, and
 * hides the lottie animation.
 */
package sylatro.ua.atom.features.wallet

import android.view.View

import sylatro.ua.atom.helper.GlobalData

internal class WalletFragmentPaymentSuccessOnSuccessClosure1x2(
    private val fragment: WalletFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.run {
            // The format joins the prefix and price with a space, so with no current top-up
            // selected only the prefix and that space remain.
            addBalanceLabel.text =
                String.format(
                    "%s %s",
                    GlobalData.getString("wallet.add.balance"),
                    fragment.viewModel.currentTopUp?.price ?: ""
                )
            lottie.visibility = View.GONE
        }
    }
}

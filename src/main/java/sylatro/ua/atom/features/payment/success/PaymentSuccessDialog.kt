/*
 * Shows a payment-success dialog with a close button, whose title comes from a key built from the
 * provider in the navigation arguments, e.g. provider "x" looks up "x.payment.success". Both
 * closing paths put true under KEY_PAYMENT_SUCCESS_ON_CLOSE in the saved state of the
 * NavController's current back-stack entry, so code holding that entry can observe the close.
 */
package sylatro.ua.atom.features.payment.success

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class PaymentSuccessDialog : Hilt_PaymentSuccessDialog() {

    companion object {
        const val KEY_PAYMENT_SUCCESS_ON_CLOSE = "KEY_PAYMENT_SUCCESS_ON_CLOSE"
    }

    override val viewModel by viewModels<PaymentSuccessViewModel>()

    private val args: PaymentSuccessDialogArgs by navArgs()

    override val onPositiveButtonClick: (NavController) -> Unit = {
        it.currentBackStackEntry?.savedStateHandle?.set(KEY_PAYMENT_SUCCESS_ON_CLOSE, true)
    }

    /**
     * Back reuses the positive-button handler, so both exits set the same flag.
     */
    override val onBackButtonClick: (NavController) -> Unit = {
        onPositiveButtonClick(it)
    }

    override suspend fun getDialogData(context: Context) = DialogData(
        context = context,
        image = R.drawable.boss,
        title = GlobalData.getString("${args.paymentProvider}.payment.success"),
        positiveButtonTitle = GlobalData.getString("close.button"),
    )
}

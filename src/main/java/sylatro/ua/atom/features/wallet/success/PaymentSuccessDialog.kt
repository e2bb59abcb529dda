/*
 * Shows a success dialog with a fixed image and the message from its navigation arguments.
 * Pressing the positive button or back stores true under KEY_PAYMENT_SUCCESS_ON_OK in the saved
 * state of the current back stack entry.
 */
package sylatro.ua.atom.features.wallet.success

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData

@AndroidEntryPoint
class PaymentSuccessDialog : Hilt_PaymentSuccessDialog() {

    override val viewModel: PaymentSuccessViewModel by viewModels()

    private val args: PaymentSuccessDialogArgs by navArgs()

    override val onPositiveButtonClick: NavController.() -> Unit = {
        currentBackStackEntry?.savedStateHandle?.set(KEY_PAYMENT_SUCCESS_ON_OK, true)
    }

    /**
     * Back does exactly what the positive button does, so both ways out leave the same flag.
     */
    override val onBackButtonClick: NavController.() -> Unit = { onPositiveButtonClick(this) }

    override suspend fun getDialogData(context: Context) =
        DialogData(context, image = R.drawable.boss, message = args.message)

    companion object {

        const val KEY_PAYMENT_SUCCESS_ON_OK = "KEY_PAYMENT_SUCCESS_ON_OK"
    }
}

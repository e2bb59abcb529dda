/*
 * Shows the payment error dialog with a warning icon, the title passed in as a navigation
 * argument, and a localized close button. The close button and the back button both pop the back
 * stack.
 */
package sylatro.ua.atom.features.payment.error

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class PaymentErrorDialog : Hilt_PaymentErrorDialog() {

    override val viewModel: PaymentErrorViewModel by viewModels()
    private val args: PaymentErrorDialogArgs by navArgs()

    /**
     * The lambda runs with the NavController as its receiver, so popBackStack leaves the dialog
     * and returns to the previous destination.
     */
    override val onPositiveButtonClick: NavController.() -> Unit = {
        popBackStack()
    }

    // Back behaves the same as the positive button
    override val onBackButtonClick: NavController.() -> Unit = {
        onPositiveButtonClick(this)
    }

    /**
     * The caller has already resolved the title text; only the close button label is looked up
     * here.
     */
    override suspend fun getDialogData(context: Context): DialogData =
        DialogData(context, R.drawable.warning, args.title,
                positiveButtonTitle = GlobalData.getString("close.button"))

}

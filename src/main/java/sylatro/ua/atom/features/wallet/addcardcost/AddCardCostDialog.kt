/*
 * Shows a dialog with a payment-card icon, a localized title and a message formatted with the
 * amount from the navigation arguments. Each button callback records the user's choice by setting
 * a true flag under one of the two companion keys in the current back-stack entry's saved state
 * handle.
 */
package sylatro.ua.atom.features.wallet.addcardcost

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class AddCardCostDialog : Hilt_AddCardCostDialog() {

    override val viewModel: AddCardCostViewModel by viewModels()

    private val args: AddCardCostDialogArgs by navArgs()

    override val onPositiveButtonClick: ((NavController) -> Unit) = {
        it.currentBackStackEntry?.savedStateHandle?.set(
            KEY_ADD_CARD_COST_ON_SUBMIT, true
        )
    }

    override val onNegativeButtonClick: ((NavController) -> Unit) = {
        it.currentBackStackEntry?.savedStateHandle?.set(
            KEY_ADD_CARD_COST_ON_CLOSE, true
        )
    }

    /**
     * The back press reuses the negative callback, so it sets the close flag and not a separate
     * one.
     */
    override val onBackButtonClick: ((NavController) -> Unit) = {
        onNegativeButtonClick.invoke(it)
    }

    override suspend fun getDialogData(context: Context): DialogData {
        return DialogData(
            context,
            R.drawable.ic_payment_card,
            GlobalData.getString("alert.add.apple.card.title"),
            message = GlobalData.getString("alert.save.card.cost.description")
                .formatSafely(args.amount),
            positiveButtonTitle = GlobalData.getString("alert.add.apple.card.submit"),
            negativeButtonTitle = GlobalData.getString("close.button")
        )
    }

    companion object {

        /**
         * Each key's value equals its constant name, and this dialog only ever sets it to true.
         */
        const val KEY_ADD_CARD_COST_ON_CLOSE = "KEY_ADD_CARD_COST_ON_CLOSE"
        const val KEY_ADD_CARD_COST_ON_SUBMIT = "KEY_ADD_CARD_COST_ON_SUBMIT"
    }
}

/*
 * Dialog button callback that ignores the dialog and binding it receives and only runs
 * onPositiveButtonClick, without dismissing anything itself.
 */
package sylatro.ua.atom.features.wallet

import androidx.appcompat.app.AlertDialog
import sylatro.ua.atom.databinding.BaseAlertBinding

internal class WalletViewModelShowCardIsAddedDialogClosure2(
    private val onPositiveButtonClick: () -> Unit
) : (AlertDialog, BaseAlertBinding) -> Unit {

    override fun invoke(dialog: AlertDialog, binding: BaseAlertBinding) {
        onPositiveButtonClick()
    }
}

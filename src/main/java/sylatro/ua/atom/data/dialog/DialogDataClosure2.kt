/*
 * A second do-nothing callback with the same AlertDialog and BaseAlertBinding signature.
 */
package sylatro.ua.atom.data.dialog

import androidx.appcompat.app.AlertDialog
import sylatro.ua.atom.databinding.BaseAlertBinding

internal object DialogDataClosure2 : (AlertDialog, BaseAlertBinding) -> Unit {
    override fun invoke(dialog: AlertDialog, binding: BaseAlertBinding) {}
}

/*
 * Builds a warning dialog that asks the user to update, using GlobalData texts where present and
 * bundled strings otherwise. Its positive button opens updateLink through an ACTION_VIEW intent.
 * FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
 */
package sylatro.ua.atom.data.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.BaseAlertBinding
import sylatro.ua.atom.helper.GlobalData

class AppUpdateRequiredDialog(context: Context, updateLink: String) : DialogData(
    context,
    image = R.drawable.warning,
    title = GlobalData.getStringOrNull("alert_update_title") ?: context.getString(R.string.update_atom_app),
    message = GlobalData.getStringOrNull("alert_update_text") ?: context.getString(R.string.important_update),
    positiveButtonTitle = GlobalData.getStringOrNull("alert_update_ok")
        ?: context.getString(R.string.update_atom_app_button),
    positiveButtonCallback = { _: AlertDialog, _: BaseAlertBinding ->
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(updateLink)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
)

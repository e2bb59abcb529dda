/*
 * Holds the settings for an alert dialog: icon, texts, text sizes and button callbacks. It only
 * stores these values and shows nothing itself. The class is open so subclasses can preset
 * arguments.
 */
package sylatro.ua.atom.data.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import sylatro.ua.atom.databinding.BaseAlertBinding
import sylatro.ua.atom.helper.GlobalData

open class DialogData(
    val context: Context,
    @DrawableRes image: Int? = null,
    val title: String? = null,
    message: String? = null,
    positiveButtonTitle: String? = null,
    negativeButtonTitle: String? = null,
    neutralButtonTitle: String? = null,
    positiveButtonCallback: (AlertDialog, BaseAlertBinding) -> Unit = DialogDataClosure,
    negativeButtonCallback: (AlertDialog, BaseAlertBinding) -> Unit = DialogDataClosure2,
    val titleTextSize: Float? = null,
    val subtitleTextSize: Float? = null
) {
    val icon: Int? = image
    val subtitle: String? = message
    /**
     * A null positive title falls back to the string looked up under "alert.ok", so a positive
     * label exists whenever that lookup returns a value.
     */
    val positiveText: String? = positiveButtonTitle ?: GlobalData.getString("alert.ok")
    val negativeText: String? = negativeButtonTitle
    val neutralText: String? = neutralButtonTitle
    /**
     * Both callbacks receive the dialog together with its view binding, so a handler can dismiss
     * the dialog or reach its views.
     */
    val onPositiveButtonClick: (AlertDialog, BaseAlertBinding) -> Unit = positiveButtonCallback
    val onNegativeButtonClick: (AlertDialog, BaseAlertBinding) -> Unit = negativeButtonCallback
}

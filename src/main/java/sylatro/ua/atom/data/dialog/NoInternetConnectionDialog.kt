/*
 * Builds a connection-problem warning dialog, preferring GlobalData texts under the no.internet
 * keys and falling back to bundled strings. Its positive button runs retryRequest when one was
 * given; with the default null, this callback invokes nothing.
 */
package sylatro.ua.atom.data.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.BaseAlertBinding
import sylatro.ua.atom.helper.GlobalData

class NoInternetConnectionDialog(context: Context, retryRequest: (() -> Unit)? = null) : DialogData(
    context,
    image = R.drawable.warning,
    title = GlobalData.getStringOrNull("no.internet.title") ?: context.getString(R.string.problem_with_connection),
    message = GlobalData.getStringOrNull("no.internet.description") ?: context.getString(R.string.check_internet),
    positiveButtonCallback = { _: AlertDialog, _: BaseAlertBinding ->
        retryRequest?.invoke()
    },
)

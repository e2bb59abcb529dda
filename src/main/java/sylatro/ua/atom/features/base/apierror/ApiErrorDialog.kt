/*
 * Shows the API error dialog with a fixed drawable image and a message taken from the navigation
 * argument it was opened with, building its DialogData from the supplied context.
 */
package sylatro.ua.atom.features.base.apierror

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData

@AndroidEntryPoint
class ApiErrorDialog : Hilt_ApiErrorDialog() {

    override val viewModel: ApiErrorViewModel by viewModels() // <- Here are used Dependency Injection

    /**
     * Resolved lazily from the fragment's arguments, so it holds the message given to
     * actionGlobalApiErrorDialog.
     */
    private val args: ApiErrorDialogArgs by navArgs()

    /**
     * with(context) makes the context the receiver, so the first DialogData argument, this, is
     * that Context.
     */
    override suspend fun getDialogData(context: Context) = with(context) {
        DialogData(
            this,
            image = R.drawable.user_not_found,
            message = args.message
        )
    }

}

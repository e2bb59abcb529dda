/*
 * Builds the user-not-found login error dialog: the title comes from navigation arguments, button
 * labels are looked up in GlobalData, and a registration click is reported as a flag in navigation
 * saved state.
 */
package sylatro.ua.atom.features.login.error

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class LoginFailedUserNotFoundDialog : Hilt_LoginFailedUserNotFoundDialog() {

    override val viewModel: LoginFailedUserNotFoundViewModel by viewModels()
    private val args: LoginFailedUserNotFoundDialogArgs by navArgs()

    override suspend fun getDialogData(context: Context): DialogData {
        val title = args.title
        val registerText = GlobalData.getString("registration.title")
        val retryText = GlobalData.getString("prompt_retry")

        return DialogData(
            context = context,
            image = R.drawable.user_not_found,
            title = title,
            positiveButtonTitle = registerText,
            negativeButtonTitle = retryText
        )
    }

    /**
     * Writes true under KEY_ON_GO_TO_REGISTRATION to the current back stack entry's
     * SavedStateHandle; with no current entry nothing is written, so readers should treat an
     * absent key as false.
     */
    override val onPositiveButtonClick: (NavController) -> Unit = { navController ->
        navController.currentBackStackEntry?.savedStateHandle?.set(KEY_ON_GO_TO_REGISTRATION, true)
    }

    companion object {
        const val KEY_ON_GO_TO_REGISTRATION = "KEY_ON_GO_TO_REGISTRATION"
    }
}

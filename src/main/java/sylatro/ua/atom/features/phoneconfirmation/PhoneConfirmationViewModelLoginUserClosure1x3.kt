/*
 * Login error callback that runs onError for every throwable. For an ApiException it then shows a
 * dialog and returns true; any other throwable returns false and no dialog is shown.
 */
package sylatro.ua.atom.features.phoneconfirmation

import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.network.exception.ApiException

internal class PhoneConfirmationViewModelLoginUserClosure1x3(
    private val onError: () -> Unit,
    private val viewModel: PhoneConfirmationViewModel
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(error: Throwable): Boolean {

        onError.invoke()

        // An errorResponse status of "0" picks the user-not-found dialog. Any other status shows a
        // warning dialog titled with the exception message.
        return if (error is ApiException) {
            viewModel.showDialog(

                //User not found
                if (error.errorResponse.status == "0")
                    viewModel.getUserNotFoundDialog()
                //Other
                else
                    DialogData(
                        context = viewModel.context,
                        image = R.drawable.warning,
                        title = error.message
                    )
            )
            true
        } else
            false
    }
}

/*
 * Error callback for the SMS request. An ApiException runs onError, shows one of two dialogs and
 * returns true. Any other throwable returns false without calling onError.
 */
package sylatro.ua.atom.features.phoneconfirmation

import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.ApiErrorDialog
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.network.exception.ApiException

internal class PhoneConfirmationViewModelRequestSMSClosure1x3(
    private val model: PhoneConfirmationViewModel,
    private val onError: () -> Unit,
    private val exit: () -> Unit
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(error: Throwable): Boolean =
        when (error) {

            //Api error
            is ApiException -> {
                // onError runs before the dialog is chosen, so it fires in both ApiException
                // branches.
                onError()

                //It is registration error
                if (error.errorResponse.addActionRegister) {

                    val dialog = DialogData(
                        context = model.context,
                        image = R.drawable.user_not_found,
                        title = error.message,
                        positiveButtonTitle = GlobalData.getString("registration.title"),
                        negativeButtonTitle = GlobalData.getString("prompt_retry"),
                        negativeButtonCallback = { _, _ -> exit() }
                    )

                    model.showDialog(dialog)
                }
                //Show simple error dialog
                else {
                    // Otherwise a generic ApiErrorDialog is built from the exception.
                    model.showDialog(ApiErrorDialog(model.context, error))
                }
                true
            }
            else -> false
        }
}

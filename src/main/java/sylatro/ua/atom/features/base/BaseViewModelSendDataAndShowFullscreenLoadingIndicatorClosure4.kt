/*
 * Runs a request inside a coroutine scope and turns on a fullscreen loading indicator only after a
 * delay. It then routes the returned Result to the success or error callbacks. On error, the
 * caller's onError decides first. If it returns FALSE, the exception type picks which dialog is
 * emitted on the model's _showDialog flow.
 */
package sylatro.ua.atom.features.base

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.dialog.ApiErrorDialog
import sylatro.ua.atom.data.dialog.GeneralErrorDialog
import sylatro.ua.atom.data.dialog.NoInternetConnectionDialog
import sylatro.ua.atom.network.exception.ApiException
import sylatro.ua.atom.network.exception.NetworkDisconnectedException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BaseViewModelSendDataAndShowFullscreenLoadingIndicatorClosure4<T>(
    private val sendData: suspend () -> Result<T>,
    private val onSuccess: (data: T) -> Unit,
    private val onError: (Exception) -> BaseViewModel.IsErrorConsumed,
    private val model: BaseViewModel,
    private val onCompletion: (Exception?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Shows the fullscreen indicator only if the request takes longer than 300 ms
        val job = scope.launch {
            delay(300L)
            model.updateFullscreenLoadingIndicatorState(true)
        }
        val result = sendData()
        // Cancelling here stops the pending indicator update, so a request that finishes in 120 ms
        // never shows the indicator.
        job.cancel()
        // A Result that is neither Success nor Error triggers no callback and no dialog.
        if (result is Result.Success) {
            onSuccess(result.data)
        } else if (result is Result.Error) {
            val errorConsumed = onError(result.exception)
            // Only an unconsumed error falls through to the built-in dialogs; TRUE suppresses them
            // all.
            if (errorConsumed == BaseViewModel.IsErrorConsumed.FALSE) {
                val ex = result.exception
                if (ex is NetworkDisconnectedException) {
                    model._showDialog.emit(
                        NoInternetConnectionDialog(
                            model.context,
                            {
                                // Retry action that reruns the whole flow with the same callbacks,
                                // including the delayed indicator.
                                model.sendDataAndShowFullscreenLoadingIndicator(
                                    sendData,
                                    onSuccess,
                                    onError,
                                    onCompletion
                                )
                            }
                        )
                    )
                } else if (ex is ApiException) {
                    // Only the API error dialog is handed the exception itself.
                    model._showDialog.emit(
                        ApiErrorDialog(
                            model.context,
                            ex,
                        )
                    )
                } else {
                    model._showDialog.emit(
                        GeneralErrorDialog(
                            model.context,
                        )
                    )
                }
            }
        }
    }
}

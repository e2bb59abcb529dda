/*
 * Loads one ride-history entry by the id from the navigation arguments, then fetches that entry's
 * invoice as a file and returns it as a content Uri. The invoice URL is stored only when
 * getHistoryItem succeeds, and getHistoryItemInvoice reads it, so the item must load first. Both
 * calls run their requests through sendRequest inside the caller's coroutine scope and report back
 * through callbacks.
 */
package sylatro.ua.atom.features.ride.history.item

import android.net.Uri

import androidx.core.content.FileProvider

import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import sylatro.ua.atom.data.ridehistory.RideHistory
import sylatro.ua.atom.data.ridehistory.RideHistoryRepository
import sylatro.ua.atom.features.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RideHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val rideHistoryRepository: RideHistoryRepository
) : BaseViewModel() {

    /**
     * The arguments are rebuilt from the saved-state bundle, so the history id is still available
     * after the process is recreated.
     */
    private val args = RideHistoryFragmentArgs.fromBundle(savedStateHandle.toBundle())
    private val historyId = args.historyId
    /**
     * This stays null until an item loads, and it also stays null if the loaded item has no
     * invoice URL.
     */
    private var invoiceUrl: String? = null

    fun getHistoryItem(
        coroutineScope: CoroutineScope,
        onSuccess: (RideHistory) -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            // A retry calls the whole method again with the same callbacks, so a later success
            // overwrites invoiceUrl.
            sendRequest(
                request = {
                    rideHistoryRepository.getHistoryItem(historyId)
                },
                onSuccess = {
                    invoiceUrl = it.invoiceUrl
                    onSuccess(it)
                },
                onRetry = {
                    getHistoryItem(coroutineScope, onSuccess, onError)
                },
                onError = {
                    onError()
                    return@sendRequest true
                }
            )
        }
    }

    fun getHistoryItemInvoice(
        coroutineScope: CoroutineScope,
        toggleProgressIndicator: (Boolean) -> Unit,
        onSuccess: (Uri) -> Unit
    ) {
        coroutineScope.launch {
            // With no URL, nothing runs and the progress indicator is never shown.
            invoiceUrl?.let { url ->
                toggleProgressIndicator(true)
                // The indicator is turned off only on error here, so the caller's onSuccess must
                // hide it.
                sendRequest(
                    request = {
                        rideHistoryRepository.getHistoryItemInvoice(url)
                    },
                    onSuccess = { file ->
                        val uri = FileProvider.getUriForFile(
                            context,
                            "elo.app.provider",
                            file
                        )

                        onSuccess(uri)
                    },
                    onRetry = RideHistoryViewModelGetHistoryItemInvoiceClosure1x4(
                        this@RideHistoryViewModel,
                        coroutineScope,
                        toggleProgressIndicator,
                        onSuccess
                    ),
                    onError = {
                        toggleProgressIndicator(false)
                        return@sendRequest false
                    }
                )
            }
        }
    }
}

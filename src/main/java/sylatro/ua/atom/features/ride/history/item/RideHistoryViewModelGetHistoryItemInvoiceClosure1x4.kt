/*
 * Wraps a call to the view model's getHistoryItemInvoice as a no-argument function, fixing the
 * coroutine scope and both callbacks when constructed.
 */
package sylatro.ua.atom.features.ride.history.item

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class RideHistoryViewModelGetHistoryItemInvoiceClosure1x4(
    private val viewModel: RideHistoryViewModel,
    private val coroutineScope: CoroutineScope,
    private val toggleProgressIndicator: (Boolean) -> Unit,
    private val onSuccess: (Uri) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Each invocation forwards the same captured scope and callbacks again.
        viewModel.getHistoryItemInvoice(coroutineScope, toggleProgressIndicator, onSuccess)
    }
}

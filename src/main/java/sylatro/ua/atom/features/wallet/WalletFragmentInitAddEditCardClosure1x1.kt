/*
 * Suspends for 500 ms and then shows the add/edit card progress indicator, so if the coroutine is
 * cancelled within that delay the indicator never appears.
 */
package sylatro.ua.atom.features.wallet

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class WalletFragmentInitAddEditCardClosure1x1(
    private val fragment: WalletFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        fragment.binding.addEditCartProgressIndicator.visibility = View.VISIBLE
    }
}

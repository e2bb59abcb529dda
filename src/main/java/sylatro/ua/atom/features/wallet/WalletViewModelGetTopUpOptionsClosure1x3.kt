/*
 * Captures the model and scope so that model.getTopUpOptions can be launched again from a plain
 * no-argument callback.
 */
package sylatro.ua.atom.features.wallet

import kotlinx.coroutines.CoroutineScope

internal class WalletViewModelGetTopUpOptionsClosure1x3(
    private val model: WalletViewModel,
    private val coroutineScope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        model.getTopUpOptions(coroutineScope)
    }
}

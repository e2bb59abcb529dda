/*
 * Flow collector that refreshes both balance displays from each emitted user; null emissions are
 * skipped, so the balances already shown stay in place.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.user.User

import kotlinx.coroutines.flow.FlowCollector

class WalletFragmentObserveUserInvokeSuspendInlinedCollectClosure1x1(
    private val fragment: WalletFragment
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        value?.run {
            fragment.setPaymentBalance(this)
            fragment.setLongBalance(this)
        }
    }
}

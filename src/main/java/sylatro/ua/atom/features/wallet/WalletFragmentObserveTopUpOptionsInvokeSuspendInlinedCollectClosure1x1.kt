/*
 * Flow collector that turns each top-up response into the wallet's plan list and auto top-up
 * controls.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.payment.TopUpResponse

import kotlinx.coroutines.flow.FlowCollector

class WalletFragmentObserveTopUpOptionsInvokeSuspendInlinedCollectClosure1x1(
    private val fragment: WalletFragment
) : FlowCollector<TopUpResponse?> {
    override suspend fun emit(value: TopUpResponse?) {
        value?.run {
            // A null response or an empty options list changes nothing, so the loading indicator
            // stays visible until a response with options arrives.
            if (options.isNotEmpty()) {
                fragment.initTopUpPlans(value.options)
                fragment.initAutoTopUp()
                with(fragment) { binding.contentLoadingIndicator.hide(true) }
            }
        }
    }
}

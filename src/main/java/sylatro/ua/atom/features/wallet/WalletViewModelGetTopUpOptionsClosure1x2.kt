package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.payment.TopUpResponse
import sylatro.ua.atom.helper.GlobalData

internal class WalletViewModelGetTopUpOptionsClosure1x2(
    private val model: WalletViewModel
) : suspend (TopUpResponse) -> Unit {

    override suspend fun invoke(response: TopUpResponse) {
        val options = response.options
        // With the top-up flow the 1-based default option is preselected, otherwise the middle one
        model.currentTopUp = (
            if (GlobalData.settings.isTopupFlowEnabled) {
                // A default of 2 picks options[1]. A missing or out-of-range default takes the
                // middle, e.g. options[2] of five. An empty list gives null.
                response.defaultOption?.let { options.getOrNull(it - 1) } ?: options.getOrNull(options.size / 2)
            } else options.firstOrNull()
        )
        // currentTopUp is assigned first, so it already matches when this response is published.
        model._topUpResponse.value = response
    }
}

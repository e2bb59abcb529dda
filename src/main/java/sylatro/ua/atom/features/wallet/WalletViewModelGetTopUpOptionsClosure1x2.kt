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
                if (response.defaultOption != null) options[response.defaultOption!! - 1] else options[options.size / 2]
            } else options.firstOrNull()
        )
        model._topUpResponse.value = response
    }
}

/*
 * Runs the subscription screen: it loads the plan list through the base class's load-once helper,
 * replays the list to collectors and tracks which plan is selected. Reading `subscriptions` is
 * what starts the load. A purchase uses the selected plan. It then either shows a success dialog
 * and forces a reload, or offers a dialog that opens the wallet with the amount the server says is
 * required.
 */
package sylatro.ua.atom.features.subscription

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.subscription.Subscription
import sylatro.ua.atom.data.subscription.SubscriptionRepository
import sylatro.ua.atom.data.subscription.Subscriptions
import sylatro.ua.atom.databinding.BaseAlertBinding
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SubscriptionViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) : BaseViewModel() {

    /**
     * Must hold a plan when purchaseSubscription runs, because the `!!` there throws on null.
     */
    val selectedSubscription: MutableStateFlow<Subscription?> = MutableStateFlow(null)
    /**
     * With replay = 1, a collector that subscribes after the emit still receives the latest list.
     */
    private val _subscriptions = MutableSharedFlow<Subscriptions>(replay = 1)
    val subscriptions: SharedFlow<Subscriptions>
        get() {
            // Each read passes through the load-once helper, so collecting this property is what
            // triggers the first load.
            getContentIfNotLoaded()
            return _subscriptions
        }

    private fun getContentIfNotLoaded() {
        loadContentIfNotLoaded(
            loadContent = {
                subscriptionRepository.getSubscriptions()
            },
            onSuccess = {
                viewModelScope.launch {
                    // Each successful load resets the selection to the first plan, or to null when
                    // the list is empty.
                    selectedSubscription.value = it.subscriptions.firstOrNull()
                    _subscriptions.emit(it)
                }
            },
            // Retry loading on failure
            onRetry = { getContentIfNotLoaded() }
        )
    }

    private fun reloadSubscriptions() {
        // The loaded flag is cleared first so the helper fetches again instead of skipping.
        resetIsContentLoaded()
        getContentIfNotLoaded()
    }

    fun purchaseSubscription() {
        sendDataAndShowFullscreenLoadingIndicator(sendData = {
            val selectedSubscription = selectedSubscription.value!!
            subscriptionRepository.purchaseSubscription(selectedSubscription.id)
        }, onSuccess = {
            if (it.status == 1) {
                // Status 1 means success. A non-1 status with a blank requiredAmount shows nothing
                // at all.
                showPurchaseSuccessDialog()
                reloadSubscriptions()
            } else if (!it.requiredAmount.isNullOrBlank()) {
                // When requiredAmount has text, requiredAmountUnformatted must be non-null, or
                // `!!` throws.
                showInsufficientFundsDialog(
                    amountFormatted = it.requiredAmount, amount = it.requiredAmountUnformatted!!
                )
            }
        })
    }

    private fun showPurchaseSuccessDialog() {
        val data = DialogData(
            context = context,
            title = "\uD83C\uDF89",
            titleTextSize = context.resources.getDimension(R.dimen.textHeadline),
            message = GlobalData.getString("subscription.purchase.success"),
            subtitleTextSize = context.resources.getDimension(R.dimen.textHeadline3),
        )
        showDialog(data)
    }

    /**
     * amountFormatted only labels the pay button. The integer amount goes to the wallet screen,
     * which is told to close after paying.
     */
    private fun showInsufficientFundsDialog(amountFormatted: String, amount: Int) {
        val data = DialogData(
            context = context,
            title = GlobalData.getString("subscription.amount.required.title"),
            message = GlobalData.getString("subscription.amount.required.description"),
            negativeButtonTitle = GlobalData.getString("close.button"),
            positiveButtonTitle = "${GlobalData.getString("subscription.amount.pay")} $amountFormatted",
            positiveButtonCallback = { _: AlertDialog, _: BaseAlertBinding ->
                navigate(
                    SubscriptionFragmentDirections.actionSubscriptionFragmentToWalletFragment(
                        isNeedAddCard = false, isNeedCloseAfter = true, requiredAmount = amount
                    )
                )
            },
        )
        showDialog(data)
    }

    fun navigateToFaqFragment() {
        navigate(SubscriptionFragmentDirections.actionSubscriptionFragmentToFaqFragment())
    }
}

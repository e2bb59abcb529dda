/*
 * Runs the wallet screen's logic: it starts loading top-up options on init, sends card, user,
 * payment-intent and auto top-up requests, and shows dialogs or navigates to other screens. Each
 * network action launches in a scope the caller passes in and hands sendRequest a request object,
 * a success object and usually retry and error objects, so results reach the screen through the
 * caller's callbacks. The chosen top-up is kept in memory and in SavedStateHandle, and navigation
 * args are read from the same handle. Mutable flags set by the screen decide how the dialogs and
 * the payment flow behave.
 */
package sylatro.ua.atom.features.wallet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.stripe.android.model.PaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.payment.ConfirmPaymentIntentResponse
import sylatro.ua.atom.data.payment.CreateAndConfirmPaymentIntentResponse
import sylatro.ua.atom.data.payment.PaymentRepository
import sylatro.ua.atom.data.payment.TopUp
import sylatro.ua.atom.data.payment.TopUpResponse
import sylatro.ua.atom.data.payment.custombaseurl.CustomPaymentRepository
import sylatro.ua.atom.data.payment.custombaseurl.CustomRequestPaymentResponse
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.data.user.stripe.StripeRepository
import sylatro.ua.atom.extensions.LogHelper
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.Constants
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class WalletViewModel
@Inject
constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val paymentRepository: PaymentRepository,
    internal val customPaymentRepository: CustomPaymentRepository,
    val analytics: Analytics,
    val stripeRepository: StripeRepository
) : BaseViewModel() {

    // One-shot guard for navigateToAddCardDialogIfRequested. It lives only in memory, not in
    // SavedStateHandle, so a recreated ViewModel starts with it false again.
    private var addCardDialogShowed = false

    // Separate from isAddedCard. Dismissing the save-card cost dialog sets it back to false.
    var cardIsadded = false

    // The setter mirrors every write, null included, into SavedStateHandle. When the in-memory
    // field is null, the getter falls back to the saved copy, so the selection can be restored
    // after the ViewModel is recreated.
    var currentTopUp: TopUp? = null
        set(value) {
            field = value
            savedStateHandle[CURRENT_TOP_UP_SAVED_STATE_KEY] = value
        }
        get() = field ?: savedStateHandle[CURRENT_TOP_UP_SAVED_STATE_KEY]

    var isNeedAddCardNewFlow = false

    var isPromoFlow = false

    // Parsed once from the SavedStateHandle bundle when the ViewModel is built. Later changes to
    // the handle are not reflected here.
    val args = WalletFragmentArgs.fromBundle(savedStateHandle.toBundle())

    // Starts true. createAndConfirmPaymentIntent logs the saved-card analytics event only when
    // this is false, then resets it, so the event fires once per false-to-true change.
    var isAddedCard = true

    // Internal mutable source behind the read-only topUpResponse. It is null until a value is
    // assigned.
    internal val _topUpResponse: MutableStateFlow<TopUpResponse?> = MutableStateFlow(null)

    val topUpResponse = _topUpResponse.asStateFlow()

    override val doOnInit: () -> Unit = {
        getTopUpOptions(viewModelScope)
    }

    // Read through userRepository on every access, not cached here.
    val user: User
        get() = userRepository.user

    val userFlow: StateFlow<User>
        get() = userRepository.userFlow

    companion object {
        private const val CURRENT_TOP_UP_SAVED_STATE_KEY = "CURRENT_TOP_UP_SAVED_STATE_KEY"
    }

    // The retry object gets the same scope, so a retry can run in the scope the first attempt
    // used.
    internal fun getTopUpOptions(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            sendRequest(
                request = WalletViewModelGetTopUpOptionsClosure1x1(this@WalletViewModel),
                onSuccess = WalletViewModelGetTopUpOptionsClosure1x2(this@WalletViewModel),
                onRetry = WalletViewModelGetTopUpOptionsClosure1x3(this@WalletViewModel, coroutineScope)
            )
        }
    }

    // Takes no card argument. The caller's onSuccess is wrapped and handed to sendRequest, and the
    // retry object receives the scope and that same callback.
    fun deleteCard(coroutineScope: CoroutineScope, onSuccess: () -> Unit) {
        coroutineScope.launch {
            sendRequest(
                request = WalletViewModelDeleteCardClosure1x1(this@WalletViewModel),
                onSuccess = WalletViewModelDeleteCardClosure1x2(onSuccess),
                onRetry = WalletViewModelDeleteCardClosure1x3(this@WalletViewModel, coroutineScope, onSuccess)
            )
        }
    }

    // The promo flow always calls promo(). Outside it, the screen pops only when
    // args.isNeedCloseAfter is true; otherwise tapping the button does nothing beyond closing the
    // dialog.
    fun showCardIsAddedDialog(popBackStack: () -> Unit, promo: () -> Unit) {
        showCardIsAddedDialog {
            if (!isPromoFlow) {
                if (args.isNeedCloseAfter) {
                    popBackStack()
                }
            } else {
                promo()
            }
        }
    }

    fun showCardIsAddedDialog(onPositiveButtonClick: () -> Unit) {
        showDialog(
            DialogData(
                context = context,
                image = R.drawable.ic_card_added,
                title = GlobalData.getString("alert.save.card.title"),
                message = GlobalData.getString("alert.save.card.description"),
                positiveButtonCallback = WalletViewModelShowCardIsAddedDialogClosure2(onPositiveButtonClick)
            )
        )
    }

    // A positive requiredAmount from the navigation args wins. With requiredAmount 0 and a top-up
    // value of 50, the result is 50; with requiredAmount 20, it is 20 whatever top-up is chosen;
    // with neither, it is 0.
    val amount: Int
        get() = if (args.requiredAmount > 0) args.requiredAmount else currentTopUp?.value ?: 0

    // paymentIntentId may be null and is passed through unchanged. onApiException reaches only the
    // retry object, while onError is wrapped as the error handler.
    fun confirmPaymentIntent(
        coroutineScope: CoroutineScope,
        paymentIntentId: String?,
        onSuccess: (response: ConfirmPaymentIntentResponse) -> Unit,
        onError: () -> Unit,
        onApiException: (exception: Exception) -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                request = WalletViewModelConfirmPaymentIntentClosure1x1(this@WalletViewModel, paymentIntentId),
                onSuccess = WalletViewModelConfirmPaymentIntentClosure1x2(onSuccess),
                onRetry = WalletViewModelConfirmPaymentIntentClosure1x3(
                    this@WalletViewModel, coroutineScope, paymentIntentId, onSuccess, onError, onApiException
                ),
                onError = WalletViewModelConfirmPaymentIntentClosure1x4(onError),
            )
        }
    }

    fun createAndConfirmPaymentIntent(
        coroutineScope: CoroutineScope,
        paymentMethod: PaymentMethod,
        onSuccess: (response: CreateAndConfirmPaymentIntentResponse) -> Unit,
        onError: () -> Unit,
        onApiException: (exception: Exception) -> Unit,
        googlePaySaveCard: Boolean = false
    ) {
        coroutineScope.launch {
            // Logs the saved-card event only on the first call after isAddedCard turned false, and
            // resets the flag before the request is sent.
            if (!isAddedCard) {
                isAddedCard = true
                analytics.logCreditCardSaved()
            }
            // A null Stripe id is logged and recorded to Crashlytics, but execution continues and
            // the request below is still sent.
            if (paymentMethod.id == null) {
                val exception = Exception("Stripe paymentMethod ID is null")
                LogHelper.e(exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
            sendRequest(
                request = WalletViewModelCreateAndConfirmPaymentIntentClosure1x1(this@WalletViewModel, paymentMethod, googlePaySaveCard),
                onSuccess = WalletViewModelCreateAndConfirmPaymentIntentClosure1x2(onSuccess),
                onRetry = WalletViewModelCreateAndConfirmPaymentIntentClosure1x3(
                    this@WalletViewModel, coroutineScope, paymentMethod, onSuccess, onError, onApiException
                ),
                onError = WalletViewModelCreateAndConfirmPaymentIntentClosure1x4(onError),
            )
        }
    }

    fun showSavePaymentCardDialog(startPayment: () -> Unit) {
        val title = GlobalData.getString("alert.save.card.cost.title")
        // With no current top-up, an empty string is formatted into the description.
        val description =
            GlobalData.getString("alert.save.card.cost.description").formatSafely(currentTopUp?.price ?: "")
        val submit = GlobalData.getString("alert.save.card.cost.submit")
        val close = GlobalData.getString("close.button")
        showDialog(
            DialogData(
                context = context,
                image = R.drawable.ic_payment_card,
                title = title,
                message = description,
                negativeButtonTitle = close,
                positiveButtonTitle = submit,
                positiveButtonCallback = { _, _ ->
                    isNeedAddCardNewFlow = false
                    startPayment()
                },
                negativeButtonCallback = { _, _ ->
                    cardIsadded = false
                }
            )
        )
    }

    fun navigateToAddCardDialog() {
        navigate(
            WalletFragmentDirections.actionWalletFragmentToAddCardDialogFragment()
        )
    }

    // If top-up options have not been loaded yet, the dialog receives an empty string as the
    // formatted amount.
    fun navigateToAddCardCostDialog() {
        navigate(
            WalletFragmentDirections.actionWalletFragmentToAddCardCostDialog(
                topUpResponse.value?.googlePaySaveCardAmountFormatted ?: ""
            )
        )
    }

    fun getUser(coroutineScope: CoroutineScope, onSuccess: (User) -> Unit) {
        coroutineScope.launch {
            sendRequest(
                request = WalletViewModelGetUserClosure1x1(this@WalletViewModel),
                onSuccess = WalletViewModelGetUserClosure1x2(onSuccess),
                onRetry = WalletViewModelGetUserClosure1x3(this@WalletViewModel, coroutineScope, onSuccess)
            )
        }
    }

    fun navigateToPaymentSuccessDialog(message: String) {
        navigate(WalletFragmentDirections.actionWalletFragmentToPaymentSuccessDialogFragment(message))
    }

    fun navigateToPromoFragment() {
        navigate(WalletFragmentDirections.actionWalletFragmentToPromoFragment())
    }

    fun setCreditCardAsSaved() {
        userRepository.setCreditCardAsSaved()
    }

    fun navigateToWebViewPaymentFragment(link: String, title: String) {
        navigate(
            WalletFragmentDirections.actionWalletFragmentToWebViewPaymentFragment(
                link = link,
                title = title
            )
        )
    }

    fun requestPayment(
        coroutineScope: CoroutineScope,
        amount: Int,
        onSuccess: (response: CustomRequestPaymentResponse) -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                request = WalletViewModelRequestPaymentClosure1x1(this@WalletViewModel, amount),
                onSuccess = WalletViewModelRequestPaymentClosure1x2(onSuccess),
                onError = { e ->
                    if (e is HttpException) {
                        val result =
                            e.response()?.errorBody()?.charStream()?.readText()
                                ?: ""
                        // An empty or missing body is logged as a failure and
                        // "payment_id_conflict" as a cancellation. Any other body text logs
                        // neither event, but onError still runs.
                        if (result == "") {
                            analytics.logCustomTopUpBalanceVtbFailure()
                        }
                        if (result == "payment_id_conflict") {
                            analytics.logCustomTopUpBalanceVtbCanceled()
                        }
                    }
                    WalletViewModelRequestPaymentClosure1x3(onError, this@WalletViewModel)(e)
                },
                onRetry = WalletViewModelRequestPaymentClosure1x4(this@WalletViewModel, coroutineScope, amount, onSuccess, onError)
            )
        }
    }

    fun navigateToAddCardDialogIfRequested() {
        // The dialog opens at most once per ViewModel instance, and only when the navigation args
        // ask for it.
        if (!addCardDialogShowed && args.isNeedAddCard) {
            navigateToAddCardDialog()
            addCardDialogShowed = true
        }
    }

    fun setIsAutoTopUpEnabled(
        coroutineScope: CoroutineScope,
        isAutoTopUpEnabled: Boolean,
        onError: () -> Unit, onComplete: () -> Unit, onLongRequest: () -> Unit
    ) {
        coroutineScope.launch {
            // Reports a long request unless the request finishes first and cancels this job
            val job = launch {
                // The delay length comes from GlobalData under API_LONG_REQUEST_DELAY_KEY.
                delay(
                    GlobalData.getLong(Constants.API_LONG_REQUEST_DELAY_KEY)
                )
                onLongRequest()
            }
            // Unlike the other requests, this call passes no onRetry.
            sendRequest(
                request = WalletViewModelSetIsAutoTopUpEnabledClosure1x1(this@WalletViewModel, isAutoTopUpEnabled),
                onSuccess = WalletViewModelSetIsAutoTopUpEnabledClosure1x2(job, onComplete),
                onError = WalletViewModelSetIsAutoTopUpEnabledClosure1x3(job, onComplete, onError)
            )
        }
    }
}

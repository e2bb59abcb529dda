/*
 * Runs the wallet screen. It shows the balance and any debt, lets the user pick and pay a top-up
 * plan, pay a debt, add or change a card, switch auto top-up and open the promo screen. Each
 * payment takes one of two routes, chosen by GlobalData.settings.paymentProvider. With "STRIPE",
 * the Stripe payment-methods activity or Google Pay yields a PaymentMethod, and the view model
 * turns it into a payment intent. With any other provider, the view model returns a payment page
 * that opens in a browser or in a web view. Results come back through onActivityResult, the Google
 * Pay callback and savedStateHandle keys written by dialogs, and the flags isNeedAddCardNewFlow,
 * cardIsadded and isAddedCard, shared with the view model, decide whether a returned method saves
 * a card or pays. Most finished paths end in getUser, which reloads the profile, resets the
 * loading button and picks the dialog to show.
 */
package sylatro.ua.atom.features.wallet

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.stripe.android.ApiResultCallback
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.StripeError
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.BillingAddressFields
import com.stripe.android.view.PaymentMethodsActivityStarter

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import sylatro.ua.atom.R
import sylatro.ua.atom.data.payment.TopUp
import sylatro.ua.atom.data.payment.custombaseurl.CustomRequestPaymentResponse
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.databinding.WalletFragmentBinding
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.extensions.getSecondaryColor
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.base.BaseFragmentImpl
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.features.payment.WebViewPaymentFragment
import sylatro.ua.atom.features.wallet.addcard.AddCardDialog
import sylatro.ua.atom.features.wallet.addcardcost.AddCardCostDialog
import sylatro.ua.atom.features.wallet.success.PaymentSuccessDialog

import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt injects this fragment, so the view model obtained through viewModels below can get its
 * dependencies.
 */
@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment() {

    companion object {
        /**
         * Key of the fragment result that is registered only when args.isNeedCloseAfter is true. A
         * result bundle holding true under WEB_VIEW_SUCCESS_BUNDLE_KEY closes this screen.
         */
        const val WEB_VIEW_REQUEST_KEY = "WEB_VIEW_REQUEST_KEY"
        const val WEB_VIEW_SUCCESS_BUNDLE_KEY = "WEB_VIEW_SUCCESS_BUNDLE_KEY"
    }

    override val contentLayoutId: Int = R.layout.wallet_fragment
    override val viewModel by viewModels<WalletViewModel>()
    internal val binding by viewBinding(WalletFragmentBinding::bind)
    /**
     * Created only when the provider is "STRIPE". Otherwise it stays null, and the safe calls in
     * paymentSuccess and startStripePayment then do nothing.
     */
    internal var stripe: Stripe? = null
    /**
     * Written only by the Google Pay launcher's ready callback and read by startStripe to decide
     * whether the payment-methods screen offers Google Pay. It stays false until the launcher
     * reports that it is ready.
     */
    private var onGooglePayReady = false
    /**
     * Set only under "STRIPE" with in-app Google Pay enabled and a known merchant country and
     * name. It must be set before presentGooglePayPaymentMethodLauncher runs. The Google Pay row
     * that leads there is shown only after this launcher's ready callback sets onGooglePayReady.
     */
    private lateinit var googlePayPaymentMethodLauncher: GooglePayPaymentMethodLauncher
    /**
     * Set by a debt button click and cleared by the next getUser callback. That callback then
     * shows the payment-success dialog even when the top-up flow is disabled.
     */
    private var isDebtFlow: Boolean = false

    /**
     * Scoped to the navigation graph of navigationDrawerFragment, so the instance is shared with
     * the other screens of that graph. startStripe reads its selected vehicle to block deleting
     * cards during an active ride.
     */
    val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) {
        defaultViewModelProviderFactory
    }

    /**
     * The UI is configured first, then the payment session, then the click handlers, and the
     * observers come last. The view is rebuilt each time the screen returns from the back stack,
     * so every step here runs again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initToolbar(binding.toolbar)
        // With the top-up flow on, the plan picker and the Add balance button are shown. With it
        // off, only the balance and the block for the disabled flow remain.
        if (GlobalData.settings.isTopupFlowEnabled) {
            binding.topUpsItems.visibility = View.VISIBLE
            binding.amountTitle.visibility = View.VISIBLE
            binding.decoreLine.visibility = View.VISIBLE
            binding.addBalance.visibility = View.VISIBLE
            binding.postLabel.visibility = View.VISIBLE
            binding.disabledTopUpsFlowLayout.visibility = View.GONE
        } else {
            binding.topUpsItems.visibility = View.GONE
            binding.amountTitle.visibility = View.GONE
            binding.decoreLine.visibility = View.GONE
            binding.addBalance.visibility = View.GONE
            binding.postLabel.visibility = View.GONE
            binding.disabledTopUpsFlowLayout.visibility = View.VISIBLE
        }
        activity?.window
            ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The view model's new-card flag starts from the navigation argument. The add-balance and
        // add/edit paths then overwrite it before a payment method comes back.
        viewModel.isNeedAddCardNewFlow = viewModel.args.isNeedAddCard
        getUser()
        initPaymentSession()
        binding.toolbar.title.text = GlobalData.getString("wallet.title")
        binding.addBalanceLabel.text = GlobalData.getString("wallet.add.balance")
        binding.havePromo.text = GlobalData.getString("have.promo.code")
        binding.clickHere.text = GlobalData.getString("have.promo.code.click")
        binding.postLabel.text = GlobalData.getString("wallet.balance.info")
        binding.amountTitle.text = GlobalData.getString("wallet.topup.title")
        // Without top-up plans, the promo line is reused as a balance hint, and the text of the
        // click-here link is cleared.
        if (!GlobalData.settings.isTopupFlowEnabled) {
            binding.havePromo.text = GlobalData.getString("wallet.balance.info")
            binding.clickHere.text = ""
        }
        // With no payment provider, the add/edit card row and its separator are hidden, because no
        // card can be attached.
        if (GlobalData.settings.paymentProvider == "NO_PROVIDER") {
            binding.addEditCartGroup.visibility = View.GONE
            binding.addEditCartSeperator.visibility = View.GONE
        }
        initAddBalance()
        initAddEditCard()
        initDebt()
        initPromo()
        // Opens the payment once for a required amount. requiredAmountFlowStarted is a fragment
        // field, so it survives view recreation. The payment is not started again when the user
        // comes back to this screen.
        if (!requiredAmountFlowStarted && viewModel.args.requiredAmount > 0) {
            addBalance()
        }
        // The listener is registered only for callers that asked to close the wallet after paying.
        // Otherwise the web-view success result is ignored here.
        if (viewModel.args.isNeedCloseAfter) {
            setFragmentResultListener(WEB_VIEW_REQUEST_KEY) { _, bundle ->
                if (bundle.getBoolean(WEB_VIEW_SUCCESS_BUNDLE_KEY)) {
                    popBackStackAndCloseKeyboard()
                }
            }
        }
        // Registers one observer for each dialog result key. Each observer removes its key after
        // handling it, so a result is acted on once even when the view is rebuilt.
        observeUser()
        observeIsCreditCardSavedInBackStack()
        observeTopUpOptions()
        refreshProfilePeriodically()
        viewModel.navigateToAddCardDialogIfRequested()
        observeAddCardDialogOnClose()
        observeAddCardDialogOnSubmit()
        observeAddCardCostDialogOnClose()
        observeAddCardCostDialogOnSubmit()
        observePaymentSuccessDialogOnOk()
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    /**
     * Under "STRIPE", builds the Stripe client, loads the saved cards to set the card flags and,
     * if needed, creates the Google Pay launcher. Other providers only keep isAddedCard equal to
     * cardIsadded.
     */
    private fun initPaymentSession() {
        when (GlobalData.settings.paymentProvider) {
            "STRIPE" -> {
                stripe = Stripe(
                    requireContext(),
                    PaymentConfiguration.getInstance(requireContext()).publishableKey,
                )
                // The card list arrives asynchronously. If the view has been destroyed by then,
                // the callback returns without touching the flags.
                viewModel.stripeRepository.customerSession.getPaymentMethods(
                    PaymentMethod.Type.Card,
                    object : CustomerSession.PaymentMethodsRetrievalListener {
                        override fun onPaymentMethodsRetrieved(paymentMethods: List<PaymentMethod>) {
                            if (view == null) return
                            // Any saved card counts as an added card. An empty list sets both
                            // flags to false.
                            viewModel.cardIsadded = paymentMethods.isNotEmpty()
                            viewModel.isAddedCard = viewModel.cardIsadded
                        }

                        override fun onError(
                            errorCode: Int,
                            errorMessage: String,
                            stripeError: com.stripe.android.StripeError?,
                        ) {
                            // A failed card lookup is only logged, so the card flags keep their
                            // earlier values.
                            recordLog(errorMessage)
                        }
                    }
                )
                val googlePayMerchantCountryCode = GlobalData.merchantCountryCode
                val googlePayMerchantName = GlobalData.merchantName
                // The isInitialized check keeps the launcher from being built twice when
                // onViewCreated runs again on the same fragment. A missing merchant country or
                // name skips Google Pay altogether.
                if (GlobalData.settings.inAppGooglePayEnabled &&
                    !::googlePayPaymentMethodLauncher.isInitialized &&
                    googlePayMerchantCountryCode != null && googlePayMerchantName != null
                ) {
                    // The launcher uses the production Google Pay environment. Its result goes to
                    // onGooglePayResult, and its readiness goes to onGooglePayReady.
                    googlePayPaymentMethodLauncher = GooglePayPaymentMethodLauncher(
                        this,
                        GooglePayPaymentMethodLauncher.Config(
                            environment = GooglePayEnvironment.Production,
                            merchantCountryCode = googlePayMerchantCountryCode,
                            merchantName = googlePayMerchantName
                        ),
                        readyCallback = { isReady -> onGooglePayReady = isReady },
                        resultCallback = ::onGooglePayResult,
                    )
                }
            }
            else -> {
                // For providers other than Stripe, no card lookup is made here. The card state is
                // refreshed from the user profile in getUser.
                viewModel.isAddedCard = viewModel.cardIsadded
            }
        }
    }

    private fun initAddBalance() {
        binding.addBalance.setOnClickListener {
            addBalance()
        }
    }

    /**
     * Remembers that the required-amount payment has started, so later Add balance clicks use the
     * selected plan instead of args.requiredAmount.
     */
    private var requiredAmountFlowStarted = false
    /**
     * Picks the amount, shows the loading state and starts the payment for the provider. For
     * example, with args.requiredAmount = 500 the first call pays 500 and sets the flag. A later
     * click pays currentTopUp.value, or returns before showing loading if no plan is selected. The
     * Stripe path does not use this amount.
     */
    private fun addBalance() {
        val amount = if (!requiredAmountFlowStarted && viewModel.args.requiredAmount > 0) {
            requiredAmountFlowStarted = true
            viewModel.args.requiredAmount
        } else {
            viewModel.currentTopUp?.value ?: return
        }
        // Clearing the new-card flag makes the payment method that comes back pay the amount
        // instead of only saving a card.
        viewModel.isNeedAddCardNewFlow = false
        showLoading()
        if (GlobalData.settings.paymentProvider == "STRIPE") {
            startStripe()
        } else {
            requestPayment(amount = amount)
        }
    }

    /**
     * Clears the button label and plays the Lottie animation in its place. The "**" key path
     * matches every layer, so the whole animation is tinted with the label's current text color.
     */
    private fun showLoading() {
        binding.lottie.apply {
            binding.addBalanceLabel.text = ""
            playAnimation()
            isVisible = true
            addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                PorterDuffColorFilter(
                    binding.addBalanceLabel.currentTextColor,
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * Add/edit card sets the new-card flag, so the method that comes back is saved, not charged.
     * Under Stripe this opens the payment-methods screen. Other providers request a payment of 0
     * to get a card page.
     */
    private fun initAddEditCard() {
        binding.addEditCart.setOnClickListener {
            recordLog("addEditCart clicked")
            viewModel.isNeedAddCardNewFlow = true
            viewModel.isPromoFlow = false
            when (GlobalData.settings.paymentProvider) {
                "STRIPE" -> {
                    try {
                        startStripe()
                    } catch (e: Exception) {
                        Timber.e(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                else -> {
                    showLoading()
                    // Any earlier indicator job is cancelled before a new one starts.
                    // requestPayment hides the indicator and cancels this job when a payment page
                    // comes back.
                    addEditCartProgressIndicatorJob?.cancel()
                    addEditCartProgressIndicatorJob = viewLifecycleOwner.lifecycleScope.launch {
                        binding.addEditCartProgressIndicator.isVisible = true
                    }
                    requestPayment(0)
                }
            }
        }
    }

    /**
     * Holds the coroutine that showed the card-row progress indicator, so requestPayment can
     * cancel it and hide the indicator.
     */
    private var addEditCartProgressIndicatorJob: Job? = null

    /**
     * Routes activity results in this order: closing the screen for a cancelled required card add,
     * then Google Pay selection, then the Stripe payment outcome, then a chosen payment method.
     * Any other result resets the Add balance button.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result under request code 1245 closes the screen, but only when
        // the screen was opened to add a card.
        if (requestCode == 1245) {
            if (viewModel.args.isNeedAddCard && resultCode != Activity.RESULT_OK) {
                popBackStackAndCloseKeyboard()
                return
            }
        }
        // The parsed result can be null when the data is missing or not from the payment-methods
        // screen. The checks below handle that with safe calls.
        val result = PaymentMethodsActivityStarter.Result.fromIntent(data)
        // Choosing Google Pay during a card add first shows the cost dialog, whose submit presents
        // Google Pay. Otherwise Google Pay is presented at once to pay the amount.
        if (result?.useGooglePay == true) {
            if (viewModel.isNeedAddCardNewFlow) {
                viewModel.navigateToAddCardCostDialog()
            } else {
                presentGooglePayPaymentMethodLauncher()
            }
            return
        }
        // Request code 50000 goes to paymentSuccess whatever the result code is, so Stripe itself
        // parses the outcome.
        if (requestCode == 50000) {
            paymentSuccess(requestCode, data)
        } else if (requestCode == 6000 && resultCode == Activity.RESULT_OK) {
            recordLog("Stripe PaymentMethodActivity result code = OK")
            result?.let {
                val method = result.paymentMethod ?: return@let
                onStripePaymentMethod(method)
            }
        } else {
            if (viewModel.currentTopUp != null) {
                binding.addBalanceLabel.text = "%s %s".format(
                    GlobalData.getString("wallet.add.balance"), viewModel.currentTopUp?.price ?: ""
                )
            } else {
                binding.addBalanceLabel.text = GlobalData.getString("wallet.add.balance")
            }
            binding.lottie.visibility = View.GONE
        }
    }

    /**
     * Passes the activity result to Stripe. An intent that still needs confirmation is confirmed
     * through the view model. Any other status only reloads the user.
     */
    private fun paymentSuccess(requestCode: Int, data: Intent?) {
        recordLog("paymentSuccess | requestCode = $requestCode")
        stripe?.onPaymentResult(
            requestCode,
            data,
            object : ApiResultCallback<PaymentIntentResult> {

                override fun onSuccess(result: PaymentIntentResult) {
                    if (StripeIntent.Status.RequiresConfirmation == result.intent.status) {
                        viewModel.confirmPaymentIntent(
                            coroutineScope = viewLifecycleOwner.lifecycleScope,
                            paymentIntentId = result.intent.id,
                            onSuccess = {
                                binding.addBalanceLabel.text =
                                    "%s %s".format(
                                        GlobalData.getString("wallet.add.balance"),
                                        viewModel.currentTopUp?.price ?: ""
                                    )
                                binding.lottie.visibility = View.GONE
                                if (viewModel.isNeedAddCardNewFlow) {
                                    viewModel.isNeedAddCardNewFlow = false
                                    viewModel.cardIsadded = true
                                    // The card-saved analytics event is sent only on the first
                                    // change from no card to a card.
                                    if (!viewModel.isAddedCard) {
                                        viewModel.isAddedCard = true
                                        viewModel.analytics.logCreditCardSaved()
                                    }
                                    if (GlobalData.settings.isTopupFlowEnabled) {
                                        viewModel.showCardIsAddedDialog(
                                            onPositiveButtonClick = {
                                                if (viewModel.args.isNeedAddCard) {
                                                    popBackStackAndCloseKeyboard()
                                                } else {
                                                    promo()
                                                }
                                            }
                                        )
                                    }
                                } else {
                                    // A confirmed top-up reloads the profile so the new balance
                                    // and debt state are shown.
                                    getUser()
                                }
                            },
                            onError = {
                                binding.addBalanceLabel.text =
                                    "%s %s".format(
                                        GlobalData.getString("wallet.add.balance"),
                                        viewModel.currentTopUp?.price ?: ""
                                    )
                                binding.lottie.visibility = View.GONE
                            },
                            onApiException = { businessError ->
                                binding.addBalanceLabel.text =
                                    "%s %s".format(
                                        GlobalData.getString("wallet.add.balance"),
                                        viewModel.currentTopUp?.price ?: ""
                                    )
                                binding.lottie.visibility = View.GONE
                                val view = LayoutInflater.from(context)
                                    .inflate(R.layout.base_with_three_buttons, null)
                                val dialog = context?.let {
                                    // If the fragment has no context, dialog is null and the
                                    // dialog is never shown.
                                    val builder = AlertDialog.Builder(it).setView(view)
                                    builder.create()
                                }

                                view.findViewById<ImageView>(R.id.icon)?.apply {
                                    setImageResource(R.drawable.warning)
                                    visibility = View.VISIBLE
                                }
                                view.findViewById<TextView>(R.id.title)?.apply {
                                    text = businessError.message
                                    visibility = View.VISIBLE
                                }
                                view.findViewById<TextView>(R.id.negative)?.apply {
                                    text = GlobalData.getString("alert.add.card.submit")
                                    setOnClickListener {
                                        addCardAndAddNew()
                                        dialog?.dismiss()
                                    }
                                }
                                view.findViewById<TextView>(R.id.positive)?.apply {
                                    visibility = View.GONE
                                }
                                view.findViewById<TextView>(R.id.netral)?.apply {
                                    text = GlobalData.getString("close.button")
                                    setOnClickListener {
                                        dialog?.dismiss()
                                    }
                                }
                                dialog?.show()
                            }
                        )
                    } else {
                        try {
                            getUser()
                        } catch (e: Exception) {
                            Timber.e(e)
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }

                // Stripe failures while parsing the result are only logged and reported.
                override fun onError(e: Exception) {
                    Timber.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        )
    }

    /**
     * new card + Google Pay: pays with googlePaySaveCard set. new card + plain card: saves it via
     * saveCard with no charge and clears the flag. Any other case: pays the current amount with
     * the method.
     */
    private fun onStripePaymentMethod(paymentMethod: PaymentMethod, googlePay: Boolean = false) {
        if (viewModel.isNeedAddCardNewFlow) {
            if (googlePay) {
                startStripePayment(
                    paymentMethod = paymentMethod,
                    googlePaySaveCard = true
                )
            } else {
                viewModel.cardIsadded = true
                viewModel.isNeedAddCardNewFlow = false
                saveCard(paymentMethod)
            }
        } else {
            startStripePayment(paymentMethod = paymentMethod)
        }
    }

    /**
     * Asks the view model to create and confirm a payment intent. If the bank needs an extra step,
     * Stripe handles it with the returned secret and reports back through onActivityResult.
     * Otherwise the returned message goes to getUser, which shows the result dialog.
     */
    private fun startStripePayment(paymentMethod: PaymentMethod, googlePaySaveCard: Boolean = false) {
        showLoading()
        try {
            viewModel.createAndConfirmPaymentIntent(
                coroutineScope = viewLifecycleOwner.lifecycleScope,
                paymentMethod = paymentMethod,
                onSuccess = { createAndConfirmPaymentIntentResponse ->
                    createAndConfirmPaymentIntentResponse.apply {
                        if (requiresAction) {
                            // With no secret, nothing is started for the extra step.
                            secret?.let { stripe?.handleNextActionForPayment(this@WalletFragment, it) }
                        } else {
                            message?.let { getUser(it) }
                        }
                    }
                },
                onError = {
                    binding.addBalanceLabel.text = "%s %s".format(
                        GlobalData.getString("wallet.add.balance"),
                        viewModel.currentTopUp?.price ?: ""
                    )
                    binding.lottie.isVisible = false
                },
                onApiException = { businessError ->
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.base_with_three_buttons, null)
                    val dialog = context?.let {
                        val builder = AlertDialog.Builder(it).setView(view)
                        builder.create()
                    }

                    view.findViewById<ImageView>(R.id.icon)?.apply {
                        setImageResource(R.drawable.warning)
                        visibility = View.VISIBLE
                    }
                    view.findViewById<TextView>(R.id.title)?.apply {
                        text = businessError.message
                        visibility = View.VISIBLE
                    }
                    view.findViewById<TextView>(R.id.negative)?.apply {
                        text = GlobalData.getString("alert.add.card.submit")
                        setOnClickListener {
                            addCardAndAddNew()
                            dialog?.dismiss()
                        }
                    }
                    view.findViewById<TextView>(R.id.positive)?.apply {
                        visibility = View.GONE
                    }
                    view.findViewById<TextView>(R.id.netral)?.apply {
                        text = GlobalData.getString("close.button")
                        setOnClickListener {
                            dialog?.dismiss()
                        }
                    }
                    dialog?.show()
                },
                googlePaySaveCard = googlePaySaveCard
            )
        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Records the first added card for analytics. In the top-up flow it shows the card-added
     * dialog. Without that flow it offers the save-card dialog, whose start-payment action charges
     * this same payment method.
     */
    private fun saveCard(paymentMethod: PaymentMethod) {
        if (!viewModel.isAddedCard) {
            viewModel.isAddedCard = true
            viewModel.analytics.logCreditCardSaved()
        }
        if (GlobalData.settings.isTopupFlowEnabled) {
            viewModel.showCardIsAddedDialog(
                onPositiveButtonClick = {
                    if (viewModel.args.isNeedAddCard) {
                        popBackStackAndCloseKeyboard()
                    } else {
                        promo()
                    }
                }
            )
        } else {
            viewModel.showSavePaymentCardDialog(
                startPayment = { startStripePayment(paymentMethod) },
            )
        }
    }

    /**
     * Deletes the stored card through the view model, then reopens the Stripe payment-methods
     * screen so the user can pick or add another card.
     */
    internal fun addCardAndAddNew() {
        viewModel.deleteCard(viewLifecycleOwner.lifecycleScope) {
            startStripe()
        }
    }

    /**
     * Reloads the profile, then syncs the card flags and debt buttons and resets the Add balance
     * button. message is the backend's payment message. The periodic refresh calls this without a
     * message, so no dialog appears then.
     */
    internal fun getUser(message: String? = null, googlePayCardAdded: Boolean = false) {
        viewModel.getUser(viewLifecycleOwner.lifecycleScope) { user ->
            binding.lottie.isVisible = false
            viewModel.cardIsadded = user.isCreditCardSaved ?: false
            viewModel.isAddedCard = viewModel.cardIsadded
            // A null debt counts as 0. A positive debt shows the top-up debt button in the top-up
            // flow, or the plain debt button with its line otherwise.
            if ((user.debt ?: 0) > 0) {
                if (GlobalData.settings.isTopupFlowEnabled) {
                    binding.topUpFlowDebt.text = GlobalData.getString("wallet.pay.debt")
                    binding.topUpFlowDebt.isVisible = true
                } else {
                    binding.debt.text = GlobalData.getString("wallet.pay.debt")
                    binding.debt.isVisible = true
                    binding.debtLine.isVisible = true
                }
            } else {
                binding.debt.isVisible = false
                binding.debtLine.isVisible = false
                binding.topUpFlowDebt.isVisible = false
            }
            binding.addBalanceLabel.text =
                "%s %s".format(
                    GlobalData.getString("wallet.add.balance"),
                    viewModel.currentTopUp?.price ?: ""
                )
            // The debt flag is cleared here, so only the first profile load after a debt click
            // takes this branch when top-ups are off. A message then opens the payment-success
            // dialog.
            if (GlobalData.settings.isTopupFlowEnabled || isDebtFlow) {
                isDebtFlow = false
                if (googlePayCardAdded) {
                    viewModel.showCardIsAddedDialog(
                        onPositiveButtonClick = {
                            if (viewModel.args.isNeedAddCard) {
                                popBackStackAndCloseKeyboard()
                            } else {
                                promo()
                            }
                        }
                    )
                } else if (message != null) {
                    viewModel.navigateToPaymentSuccessDialog(message)
                }
            } else {
                // Without the top-up flow and outside a debt payment, a message means a card was
                // added, so the card-added dialog is shown.
                if (message != null)
                    viewModel.showCardIsAddedDialog(
                        onPositiveButtonClick = {
                            if (viewModel.args.isNeedAddCard) {
                                popBackStackAndCloseKeyboard()
                            } else {
                                promo()
                            }
                        }
                    )
            }
        }
    }

    /**
     * Builds one tile per top-up option and sizes the tiles to share the screen width. The list
     * must not be empty, because its size is a divisor, and observeTopUpOptions returns before
     * calling this with an empty list.
     */
    internal fun initTopUpPlans(topUpOptions: List<TopUp>) {
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // Width = (screen − 2·margin − (n+1)·padding) / n. For example, 1080 px, a 72 px margin, a
        // 42 px padding and 3 options give (1080 − 144 − 168) / 3 = 256 px per tile.
        val width = ((size.x -
            resources.getDimension(R.dimen.margin_24_dp) * 2 -
            (topUpOptions.size + 1) * resources.getDimension(R.dimen.padding_14_dp)) /
            topUpOptions.size)
        for (topup in topUpOptions) {
            val view = LayoutInflater.from(context).inflate(R.layout.wallet_plan_item, null)
            ((view.findViewById<RelativeLayout>(R.id.container)?.layoutParams) as? RelativeLayout.LayoutParams)?.width =
                width.roundToInt()

            view.findViewById<TextView>(R.id.price)?.text = topup.price
            // The bonus line is shown only when the option has a bonus text.
            view.findViewById<TextView>(R.id.description)?.let {
                if (topup.bonus.isNotEmpty()) {
                    it.text = topup.bonus
                    it.isVisible = true
                } else {
                    it.isVisible = false
                }
            }
            // Selecting a tile stores it as the current top-up and styles the Add balance button
            // as active from theme attributes. It then resets all tiles and highlights this one.
            view.setOnClickListener {
                viewModel.currentTopUp = topup

                val buttonTextTypedValue = TypedValue()
                activity?.theme?.resolveAttribute(
                    R.attr.active_button_hex_text_color,
                    buttonTextTypedValue,
                    true
                )
                binding.addBalanceLabel.setTextColor(buttonTextTypedValue.data)

                val buttonColorTypedValue = TypedValue()
                activity?.theme?.resolveAttribute(
                    R.attr.colorPrimary,
                    buttonColorTypedValue,
                    true,
                )
                binding.addBalance.setCardBackgroundColor(buttonColorTypedValue.data)

                val borderTypedValue = TypedValue()
                binding.border.setBackgroundResource(R.drawable.active_button_border)
                activity?.theme?.resolveAttribute(
                    R.attr.active_button_hex_border_width,
                    borderTypedValue,
                    true,
                )
                // A theme with a non-zero active border width removes the button's elevation, so
                // the border is drawn instead of a shadow.
                if (0f != borderTypedValue.data.toFloat()) {
                    binding.addBalance.elevation = 0f
                }
                binding.addBalanceLabel.text =
                    "%s %s".format(
                        GlobalData.getString("wallet.add.balance"), topup.price
                    )
                // The reset must run before the highlight below, or the highlight of this tile
                // would be cleared too.
                defaultPlansState()
                view.findViewById<ImageView>(R.id.checker)?.isVisible = true
                val activeTintButtonColorTypedValue = TypedValue()
                activity?.theme?.resolveAttribute(
                    R.attr.topup_active_button_color,
                    activeTintButtonColorTypedValue,
                    true,
                )
                view.findViewById<TextView>(R.id.price)
                    ?.setTextColor(activeTintButtonColorTypedValue.data)
                view.findViewById<TextView>(R.id.description)
                    ?.setTextColor(activeTintButtonColorTypedValue.data)

                view.findViewById<ImageView>(R.id.background)?.apply {
                    setBackgroundColor(activeTintButtonColorTypedValue.data)
                    // An alpha of 25 out of 255 leaves only a faint tint of the active color
                    // behind the tile.
                    background.alpha = 25
                }
                view.findViewById<ShapeableImageView>(R.id.background)?.let {
                    it.strokeColor =
                        ColorStateList.valueOf(activeTintButtonColorTypedValue.data)
                }
            }
            binding.plansLayout.addView(view)
            // After the view is rebuilt, the previously chosen option is clicked again, so its
            // highlight and button label come back.
            if (topup == viewModel.currentTopUp)
                view.performClick()
        }
    }

    /**
     * Puts every plan tile back into its unselected look, using fixed colors. The loop visits
     * indices 0 to childCount. The last index has no child, so getChildAt gives null and the safe
     * calls skip it.
     */
    private fun defaultPlansState() {
        var i = 0
        val childCount = binding.plansLayout.childCount
        if (childCount < 0)
            return
        do {
            val planView = binding.plansLayout.getChildAt(i)

            planView?.findViewById<ImageView>(R.id.checker)?.visibility = View.GONE

            planView?.findViewById<TextView>(R.id.price)
                ?.setTextColor(Color.parseColor("#7E8494"))
            planView?.findViewById<TextView>(R.id.description)
                ?.setTextColor(Color.parseColor("#7E8494"))

            planView?.findViewById<ImageView>(R.id.background)
                ?.setBackgroundColor(Color.parseColor("#FFFFFF"))

            planView?.findViewById<ShapeableImageView>(R.id.background)
                ?.let {
                    it.strokeColor = ColorStateList.valueOf(Color.parseColor("#D3D7E0"))
                }

            if (i == childCount) {
                return
            }
            i++
        } while (true)
    }

    /**
     * Both promo views call the same handler. Passing the view lets promo ignore the promo row
     * when top-ups are off.
     */
    private fun initPromo() {
        binding.promo.setOnClickListener { promo(it) }
        binding.addPromo.setOnClickListener { promo(it) }
    }

    /**
     * Opens the promo screen, or first asks for a card when the settings require one for promo
     * codes. Under Stripe the card list is fetched fresh. Other providers use the cached user's
     * card flag.
     */
    internal fun promo(v: View? = null) {
        // With the top-up flow off, a click on the promo row does nothing. The addPromo button
        // still works.
        if (v != null && v.id == R.id.promo && !GlobalData.settings.isTopupFlowEnabled)
            return
        if (GlobalData.settings.paymentProvider == "STRIPE") {
            viewModel.stripeRepository.customerSession.getPaymentMethods(
                PaymentMethod.Type.Card,
                object : CustomerSession.PaymentMethodsRetrievalListener {
                    override fun onPaymentMethodsRetrieved(paymentMethods: List<PaymentMethod>) {
                        if (view == null) return
                        viewModel.cardIsadded = paymentMethods.isNotEmpty()
                        viewModel.isAddedCard = viewModel.cardIsadded
                        // Without a card, and with a card required, the new-card flag is set and
                        // the add-card dialog opens, so the card that comes back is saved.
                        if (!viewModel.cardIsadded &&
                            GlobalData.settings.isSaveCardRequiredToEnterPromoCode
                        ) {
                            viewModel.isNeedAddCardNewFlow = true
                            viewModel.navigateToAddCardDialog()
                        } else {
                            viewModel.navigateToPromoFragment()
                        }
                    }

                    // A failed card lookup does nothing, so the promo screen does not open.
                    override fun onError(
                        errorCode: Int,
                        errorMessage: String,
                        stripeError: StripeError?,
                    ) {
                    }
                }
            )
        } else {
            viewModel.cardIsadded = viewModel.user?.isCreditCardSaved ?: false
            viewModel.isAddedCard = viewModel.cardIsadded
            if (!viewModel.cardIsadded &&
                GlobalData.settings.isSaveCardRequiredToEnterPromoCode
            ) {
                viewModel.isNeedAddCardNewFlow = true
                // isPromoFlow is set only on this provider path. The add/edit card handler clears
                // it.
                viewModel.isPromoFlow = true
                viewModel.navigateToAddCardDialog()
            } else {
                viewModel.navigateToPromoFragment()
            }
        }
    }

    /**
     * Each user emitted by the view model updates both balance texts. Collection stops when the
     * view lifecycle scope is cancelled.
     */
    private fun observeUser() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userFlow.collect { user ->
                setPaymentBalance(user)
                setLongBalance(user)
            }
        }
    }

    /**
     * Shows the total amount, in one of two fixed colors depending on whether the debt, with null
     * counted as 0, is above 0.
     */
    internal fun setPaymentBalance(user: User) {
        binding.balance.apply {
            text = user.totalAmount

            if ((user.debt ?: 0) > 0) {
                setTextColor(Color.parseColor("#FB4747"))
            } else {
                setTextColor(Color.parseColor("#242833"))
            }
        }
    }

    /**
     * Joins the balance, the bonus and the bonus label. For example, "10.00", "2.00" and the label
     * give "10.00 + 2.00 <label>".
     */
    internal fun setLongBalance(user: User) {
        binding.balanceDescription.text = "%s + %s %s".format(user.balanceAmount, user.bonusAmount, GlobalData.getString("wallet.bonus"))
    }

    /**
     * WebViewPaymentFragment stores KEY_CARD_SAVED in this entry's saved state. A true value marks
     * the card as saved and shows the card-added dialog. The key is then removed so the dialog
     * does not appear again when observation restarts.
     */
    private fun observeIsCreditCardSavedInBackStack() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Boolean>(WebViewPaymentFragment.KEY_CARD_SAVED).observe(
                viewLifecycleOwner
            ) { cardSaved ->
                if (cardSaved == true) {
                    viewModel.setCreditCardAsSaved()
                    viewModel.showCardIsAddedDialog(
                        popBackStack = WalletFragmentObserveIsCreditCardSavedInBackStackClosure1x1x1(this),
                        promo = WalletFragmentObserveIsCreditCardSavedInBackStackClosure1x1x2(this)
                    )
                    it.remove<Boolean>(WebViewPaymentFragment.KEY_CARD_SAVED)
                }
            }
        }
    }

    /**
     * If options are already cached, the loading indicator is hidden at once. Each non-null
     * response hides it and builds the tiles and auto top-up block, unless its options are null or
     * empty.
     */
    private fun observeTopUpOptions() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (viewModel.topUpResponse.value?.options?.isNotEmpty() == true) {
                binding.contentLoadingIndicator.hide()
            }
            viewModel.topUpResponse.collect { topUpResponse ->
                if (topUpResponse != null) {
                    binding.contentLoadingIndicator.hide()
                    val topUpOptions = topUpResponse.options ?: return@collect
                    if (topUpOptions.isEmpty()) {
                        return@collect
                    }
                    initTopUpPlans(topUpOptions)
                    initAutoTopUp()
                }
            }
        }
    }

    /**
     * The auto top-up block is shown only when the response has a non-empty auto top-up value. The
     * switch reflects the server state, with null read as off.
     */
    internal fun initAutoTopUp() {
        val isAutoTopUpVisible = !viewModel.topUpResponse.value?.autoTopUpValue.isNullOrEmpty()
        binding.autoTopUpLayout.isVisible = isAutoTopUpVisible
        if (isAutoTopUpVisible) {
            binding.autoTopUpLabel.text = GlobalData.getString("wallet.auto.topup.title")
            binding.autoTopUpSwitch.apply {
                isChecked = viewModel.topUpResponse.value?.isAutoTopUpEnabled ?: false
                // CompoundButton toggles isChecked before it calls the click listener, so the new
                // value is sent. Turning off clickability blocks a second request until
                // onComplete, and onError flips the switch back.
                setOnClickListener {
                    isClickable = false
                    viewModel.setIsAutoTopUpEnabled(
                        coroutineScope = viewLifecycleOwner.lifecycleScope,
                        isAutoTopUpEnabled = isChecked,
                        onError = {
                            isChecked = !isChecked
                        },
                        onComplete = {
                            isClickable = true
                            this@apply.isVisible = true
                            binding.autoTopUpSwitchProgressIndicator.isVisible = false
                        },
                        onLongRequest = {
                            this@apply.isInvisible = true
                            binding.autoTopUpSwitchProgressIndicator.isVisible = true
                        },
                    )
                }
                // ColorStateList takes the first matching state, so the checked entry must come
                // before the empty catch-all entry.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(),
                )
                val thumbColors = intArrayOf(
                    context.getSecondaryColor(),
                    context.resolveAttribute(R.attr.colorSurface),
                )
                thumbTintList = ColorStateList(states, thumbColors)
                val trackColors = intArrayOf(
                    context.getSecondaryColor(150),
                    context.resolveAttribute(R.attr.colorOnSurface),
                )
                trackTintList = ColorStateList(states, trackColors)
            }
            binding.autoTopUpDescription.apply {
                // Fills the info text with the trigger and end values of auto top-up. Missing
                // values become empty strings.
                text = GlobalData.getString("wallet.auto.topup.info")
                    .formatSafely(
                        viewModel.topUpResponse.value?.autoTopUpValue ?: "",
                        viewModel.topUpResponse.value?.autoTopUpEndValue ?: ""
                    )
            }
        }
    }

    /**
     * Reloads the profile every 60 seconds, starting 60 seconds after the view is created. Ticks
     * where the fragment is below STARTED are skipped. The loop ends when the view lifecycle scope
     * is cancelled.
     */
    private fun refreshProfilePeriodically() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(60_000L)
            while (true) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    getUser()
                }
                delay(60_000L)
            }
        }
    }

    /**
     * Only the labels for a disabled top-up flow are set here. With top-ups on, these two views
     * keep their other texts.
     */
    override fun setLocalization() {
        if (!GlobalData.settings.isTopupFlowEnabled) {
            binding.addEditCart.text = GlobalData.getString("wallet.manage.cards")
            binding.addPromo.text = GlobalData.getString("wallet.open.promo")
        }
    }

    /**
     * Asks the view model for a payment of the given amount; 0 is used to add a card. Every
     * outcome resets the Add balance button and enables the debt buttons again. An empty message
     * means a payment page to open. Any other message is passed to getUser to show the result.
     */
    private fun requestPayment(amount: Int) {
        viewModel.requestPayment(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            amount = amount,
            onSuccess = { response: CustomRequestPaymentResponse ->
                binding.addBalanceLabel.text = "%s %s".format(
                    GlobalData.getString("wallet.add.balance"),
                    viewModel.currentTopUp?.price ?: ""
                )
                binding.lottie.visibility = View.GONE
                if (response.message.isNullOrEmpty()) {
                    addEditCartProgressIndicatorJob?.cancel()
                    binding.addEditCartProgressIndicator.isVisible = false
                    // With no URL, nothing opens, and only the indicator and debt buttons are
                    // reset.
                    if (response.paymentPageUrl != null) {
                        if (response.externalBrowserFlow)
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(response.paymentPageUrl),
                                )
                            )
                        else {
                            // Without a localized title, the provider name is title-cased. For
                            // example, "PROVIDER" becomes "Provider".
                            val title = GlobalData.getStringOrNull("payment.view.title")
                                ?: GlobalData.settings.paymentProvider
                                    .lowercase(Locale.ROOT)
                                    .replaceFirstChar { it.titlecase(Locale.ROOT) }
                            viewModel.navigateToWebViewPaymentFragment(
                                link = response.paymentPageUrl,
                                title = title,
                            )
                        }
                    }
                    binding.debt.isEnabled = true
                    binding.topUpFlowDebt.isEnabled = true
                } else {
                    binding.debt.isEnabled = true
                    binding.topUpFlowDebt.isEnabled = true
                    getUser(response.message)
                }
            },
            onError = {
                binding.addBalanceLabel.text = "%s %s".format(
                    GlobalData.getString("wallet.add.balance"),
                    viewModel.currentTopUp?.price ?: ""
                )
                binding.lottie.visibility = View.GONE
                binding.debt.isEnabled = true
                binding.topUpFlowDebt.isEnabled = true
            },
        )
    }

    /**
     * Both debt buttons share one handler. Which one is visible depends on the top-up flow, set in
     * getUser.
     */
    private fun initDebt() {
        debtButton(binding.debt)
        debtButton(binding.topUpFlowDebt)
    }

    /**
     * Sets the debt flag and disables the button while the payment starts. Under Stripe the
     * current top-up is replaced with one whose value is the user's debt, with null as 0; for
     * example, a debt of 300 gives value 300. The payment-methods screen then opens. Other
     * providers request the debt amount directly, and their callbacks enable the button again.
     */
    private fun debtButton(debtButton: TextView) {
        debtButton.setOnClickListener {
            isDebtFlow = true
            debtButton.isEnabled = false
            if (GlobalData.settings.paymentProvider == "STRIPE") {
                viewModel.currentTopUp = TopUp(
                    price = viewModel.currentTopUp?.price ?: "",
                    bonus = viewModel.currentTopUp?.bonus ?: "",
                    value = viewModel.user?.debt ?: 0,
                    paymentCurrencyCode = viewModel.currentTopUp?.paymentCurrencyCode ?: "",
                    paymentCountryCode = viewModel.currentTopUp?.paymentCountryCode ?: "",
                )
                startStripe()
                // The Stripe screen opens as a separate activity, so the button is enabled again
                // right after it starts.
                debtButton.isEnabled = true
            } else {
                requestPayment(viewModel.user?.debt ?: 0)
            }
        }
    }

    /**
     * Any value written under this key closes the screen when it was opened to add a card. The key
     * is then removed so it fires once.
     */
    private fun observeAddCardDialogOnClose() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>(AddCardDialog.KEY_ADD_CARD_ON_CLOSE).observe(viewLifecycleOwner) {
                if (viewModel.args.isNeedAddCard) {
                    popBackStackAndCloseKeyboard()
                }
                savedStateHandle.remove<Boolean>(AddCardDialog.KEY_ADD_CARD_ON_CLOSE)
            }
        }
    }

    /**
     * Submitting the add-card dialog opens the Stripe card picker. Other providers show loading
     * and request a payment of 0 to get a card page.
     */
    private fun observeAddCardDialogOnSubmit() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>(AddCardDialog.KEY_ADD_CARD_ON_SUBMIT).observe(viewLifecycleOwner) {
                when (GlobalData.settings.paymentProvider) {
                    "STRIPE" -> startStripe()
                    else -> {
                        showLoading()
                        requestPayment(0)
                    }
                }
                savedStateHandle.remove<Boolean>(AddCardDialog.KEY_ADD_CARD_ON_SUBMIT)
            }
        }
    }

    /**
     * Opens the Stripe payment-methods screen. Deleting methods is blocked during an active ride
     * or when the user's profile forbids it. Google Pay is offered only after the launcher reports
     * ready, and no billing address is asked for.
     */
    private fun startStripe() {
        val lockMethods = if (mapViewModel.selectedVehicle.value?.isActiveRide == true) {
            true
        } else {
            viewModel.user?.preventRemovePaymentMethod ?: false
        }
        PaymentMethodsActivityStarter(this).startForResult(
            PaymentMethodsActivityStarter.Args.Builder()
                .setBillingAddressFields(BillingAddressFields.None)
                .setShouldShowGooglePay(onGooglePayReady)
                .setCanDeletePaymentMethods(!lockMethods)
                .build()
        )
    }

    /**
     * Closing the Google Pay cost dialog closes the screen only when it was opened to add a card,
     * and the key is removed afterwards.
     */
    private fun observeAddCardCostDialogOnClose() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>(AddCardCostDialog.KEY_ADD_CARD_COST_ON_CLOSE).observe(viewLifecycleOwner) {
                if (viewModel.args.isNeedAddCard) {
                    popBackStackAndCloseKeyboard()
                }
                savedStateHandle.remove<Boolean>(AddCardCostDialog.KEY_ADD_CARD_COST_ON_CLOSE)
            }
        }
    }

    /**
     * Confirming the cost dialog presents Google Pay with the card-add amount, because
     * isNeedAddCardNewFlow is still set at that point.
     */
    private fun observeAddCardCostDialogOnSubmit() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>(AddCardCostDialog.KEY_ADD_CARD_COST_ON_SUBMIT).observe(viewLifecycleOwner) {
                presentGooglePayPaymentMethodLauncher()
                savedStateHandle.remove<Boolean>(AddCardCostDialog.KEY_ADD_CARD_COST_ON_SUBMIT)
            }
        }
    }

    /**
     * Pressing OK on the payment-success dialog closes the wallet only when the caller asked for
     * it.
     */
    private fun observePaymentSuccessDialogOnOk() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>(PaymentSuccessDialog.KEY_PAYMENT_SUCCESS_ON_OK).observe(viewLifecycleOwner) {
                if (viewModel.args.isNeedCloseAfter) {
                    popBackStackAndCloseKeyboard()
                }
                savedStateHandle.remove<Boolean>(PaymentSuccessDialog.KEY_PAYMENT_SUCCESS_ON_OK)
            }
        }
    }

    /**
     * The currency comes from the first top-up option, or "EUR" without one. A card add charges
     * googlePaySaveCardAmount, or 0 if missing, and a payment charges viewModel.amount.
     */
    private fun presentGooglePayPaymentMethodLauncher() {
        googlePayPaymentMethodLauncher.present(
            currencyCode = viewModel.topUpResponse.value?.options?.firstOrNull()?.paymentCurrencyCode ?: "EUR",
            amount = if (viewModel.isNeedAddCardNewFlow)
                viewModel.topUpResponse.value?.googlePaySaveCardAmount ?: 0
            else
                viewModel.amount,
        )
    }

    /**
     * A completed Google Pay result goes to onStripePaymentMethod marked as Google Pay. Cancelled
     * and failed results reset the Add balance button, and only failures are logged and reported.
     */
    private fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        when (result) {
            is GooglePayPaymentMethodLauncher.Result.Completed -> onStripePaymentMethod(result.paymentMethod, true)
            else -> {
                binding.lottie.isVisible = false
                binding.addBalanceLabel.text = "%s %s".format(
                    GlobalData.getString("wallet.add.balance"),
                    viewModel.currentTopUp?.price ?: ""
                )
                if (result is GooglePayPaymentMethodLauncher.Result.Failed) {
                    Exception(result.error).let {
                        Timber.e(it)
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }
            }
        }
    }
}

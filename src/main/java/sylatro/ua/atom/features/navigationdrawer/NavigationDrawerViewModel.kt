/*
 * Backs the navigation drawer screen. It loads payment merchant data on init, exposes a one-shot
 * event to open the drawer, and routes row clicks to destinations through navigate and showDialog.
 * Wallet and subscription entries first pass through isUserVerified, which either returns true or
 * shows a verification screen and returns false. Slide callbacks refresh the user when the drawer
 * opens and the user's fleet data is over a minute old. A flag keeps a second refresh from
 * starting while one is in flight.
 */
package sylatro.ua.atom.features.navigationdrawer

import androidx.lifecycle.viewModelScope
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.dialog.AppUpdateRequiredDialog
import sylatro.ua.atom.data.dialog.ProfileOnVerificationDialog
import sylatro.ua.atom.data.payment.PaymentRepository
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import javax.inject.Inject

class NavigationDrawerViewModel @Inject constructor(
    private val appPreferencesRepository: AppPreferencesRepository,
    val paymentRepository: PaymentRepository
) : BaseViewModel() {

    /**
     * Runs in viewModelScope, so the retry loop below stops when the ViewModel is cleared.
     */
    override val doOnInit: () -> Unit = {
        loadStripeGooglePayMerchantName(viewModelScope)
    }

    /**
     * Converts 55 dp to pixels once, on first read, and reuses the value after that.
     */
    val sidebarRowHeight: Int by lazy {
        context.dpToPx(55f)
    }

    private val _openNavigationDrawerEvent = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val openNavigationDrawerEvent = _openNavigationDrawerEvent.asSharedFlow()

    /* Drawer */

    fun openNavigationDrawer() {
        _openNavigationDrawerEvent.tryEmit(Unit)
    }

    /* Profile */

    val user: User?
        get() = userRepository.user

    /* Payments */

    fun loadStripeGooglePayMerchantName(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // The third lambda waits 5 seconds and calls this method again, which launches a new
            // coroutine in the same scope. Attempts therefore repeat every 5 seconds until one
            // succeeds or the scope is cancelled.
            sendRequest(
                { paymentRepository.topUp() },
                {
                    GlobalData.apply {
                        // The country code comes from the first option only, and is null when the
                        // options list is empty.
                        merchantCountryCode = it.options.firstOrNull()?.paymentCountryCode
                        merchantName = it.merchantName
                    }
                },
                {
                    // Retry after a pause until the merchant data is loaded
                    delay(5_000L)
                    loadStripeGooglePayMerchantName(coroutineScope)
                    true
                }
            )
        }
    }

    fun onWalletClicked(
        doBeforeNavigatingToFragment: () -> Unit = NavigationDrawerViewModelOnWalletClickedClosure,
        isNeedAddCard: Boolean = false,
        isNeedCloseAfter: Boolean = false
    ) {
        // On false, isUserVerified has already shown a dialog, so the callback and the navigation
        // are skipped.
        if (isUserVerified()) {
            doBeforeNavigatingToFragment()
            navigateToWalletFragment(isNeedAddCard, isNeedCloseAfter)
        }
    }

    fun navigateToWalletFragment(isNeedAddCard: Boolean = false, isNeedCloseAfter: Boolean = false) {
        navigate(
            NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToWalletFragment(
                isNeedAddCard,
                isNeedCloseAfter
            )
        )
    }

    fun isUserVerified(): Boolean {
        val user = userRepository.user
        // The document check comes first. A user with isDocumentVerificationRequired true and
        // isVerified false sees only the identity dialog. A null user matches neither branch and
        // is treated as verified.
        return when {
            user?.isDocumentVerificationRequired == true -> {
                navigateToIdentityVerificationRequiredDialog()
                false
            }

            user?.isVerified == false -> {
                showProfileOnVerificationDialog()
                false
            }

            else -> true
        }
    }

    private fun navigateToIdentityVerificationRequiredDialog() {
        navigate(NavigationDrawerFragmentDirections.actionGlobalIdentityVerificationRequiredDialog())
    }

    fun showProfileOnVerificationDialog() {
        showDialog(ProfileOnVerificationDialog(context))
    }

    /* Subscription */

    fun onSubscriptionRowClicked(
        doBeforeNavigatingToFragment: () -> Unit = NavigationDrawerViewModelOnSubscriptionRowClickedClosure
    ) {
        if (isUserVerified()) {
            doBeforeNavigatingToFragment()
            navigateToSubscriptionFragment()
        }
    }

    private fun navigateToSubscriptionFragment() {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToSubscriptionFragment())
    }

    /* Ride */

    fun navigateToRideHistoryListFragment() {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToRideHistoryListFragment())
    }

    /* Application version */

    fun showAppUpdateRequiredDialog(updateLink: String?) {
        // A null link becomes an empty string before it reaches the dialog.
        showDialog(AppUpdateRequiredDialog(context, updateLink ?: ""))
    }

    /* Support */

    fun navigateToContactSupportFragment(vehicle: Vehicle? = null) {
        navigate(
            NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToContactSupportFragment(
                vehicle
            )
        )
    }

    fun navigateToProfileFragment() {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToProfileFragment())
    }

    fun navigateToFreeRideFragment() {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToFreeRideFragment())
    }

    /**
     * Suspends until the preferences flow emits its first value, then reads the fleet id from it.
     */
    suspend fun getUserFleetId() = appPreferencesRepository.preferences.first().userFleetId

    fun navigateToSelectFleetFragment() {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToSelectFleetFragment())
    }

    /* Update user */

    private var drawerSlideOffset = 0f
    private var isUpdatingUser = false

    fun onDrawerSlide(slideOffset: Float) {
        // Only a growing offset counts as opening. Going from 0.2 to 0.3 checks for a refresh, but
        // going from 0.3 to 0.1 does not.
        if (slideOffset > drawerSlideOffset) {
            user?.let {
                // The timestamp is compared in milliseconds. With a timestamp of 1,000,000 and a
                // current time of 1,070,000, the sum 1,060,000 is less than 1,070,000, so a
                // refresh starts.
                if (!isUpdatingUser && it.fleetsUpdatedTimestamp + 60_000 < System.currentTimeMillis()) {
                    isUpdatingUser = true
                    viewModelScope.launch {
                        userRepository.getUser()
                        isUpdatingUser = false
                    }
                }
            }
        }
        // Stored on every call, so each callback is compared with the one just before it.
        drawerSlideOffset = slideOffset
    }
}

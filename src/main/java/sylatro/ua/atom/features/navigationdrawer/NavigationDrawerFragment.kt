/*
 * Hosts a side drawer whose rows lead to wallet, subscription, ride history, support, profile,
 * fleet and free-ride screens, with labels taken from GlobalData strings. On view creation it
 * sizes the drawer and wires each row so that a tap closes the drawer and hands navigation to
 * NavigationDrawerViewModel. It then starts coroutines that open the drawer on view-model events,
 * collect the app-open and user flows, and lock or unlock the drawer from the map's header
 * visibility. Slide progress is forwarded to the view model as the drawer moves, and every handler
 * reads binding, so all of it needs a live view.
 */
package sylatro.ua.atom.features.navigationdrawer

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.user.Fleet
import sylatro.ua.atom.databinding.NavigationDrawerFragmentBinding
import sylatro.ua.atom.extensions.setHeight
import sylatro.ua.atom.extensions.setOnClickListenerWithDelayForSecondClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@AndroidEntryPoint
class NavigationDrawerFragment : Hilt_NavigationDrawerFragment() {

    override val contentLayoutId = R.layout.navigation_drawer_fragment
    override val viewModel: NavigationDrawerViewModel by viewModels()
    internal val binding by viewBinding(NavigationDrawerFragmentBinding::bind)
    internal val drawerGravity = Gravity.START
    /**
     * Scoped to the navigation graph with this id, so this MapViewModel instance is shared with
     * other destinations scoped to the same graph.
     */
    private val mapViewModel by navGraphViewModels<MapViewModel>(R.id.navigationDrawerFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back closes the drawer first; otherwise the callback steps aside and the activity handles it.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.drawerLayout.isDrawerOpen(drawerGravity)) {
                closeDrawer()
            } else {
                // Disabling the callback before re-dispatching keeps onBackPressed from landing in
                // this same callback again and looping. Re-enabling it lets the next back press
                // reach the drawer check.
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            }
        }
        // Runs on every creation of the fragment, including recreation, so any stored phone token
        // is cleared each time.
        GlobalData.phoneToken = null
    }

    internal fun closeDrawer() {
        binding.drawerLayout.closeDrawer(drawerGravity)
    }

    override fun setLocalization() {
        with(binding.sidebar) {
            fleetLabel.text = GlobalData.getString("menu.fleet")
            walletLabel.text = GlobalData.getString("menu.wallet")
            subscriptionLabel.text = GlobalData.getString("menu.subscription")
            rideHistoryLabel.text = GlobalData.getString("menu.ride.history")
            supportLabel.text = GlobalData.getString("menu.support")
            profileLabel.text = GlobalData.getString("menu.profile")
            freeRide.text = GlobalData.getString("get.free.rides")
        }
    }

    override fun setSystemBarsColors() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initDrawerLayout()
        initNavigationView()
        initHeader()
        initWalletRow()
        initSubscriptionRow()
        initRideHistoryRow()
        initContactSupportRow()
        initProfileRow()
        initFleetRow()
        initFreeRide()
        // Each observe call launches on viewLifecycleOwner's scope. Collection is cancelled when
        // the view is destroyed and is launched afresh on the next onViewCreated.
        observeOpenApp()
        observeOpenNavigationDrawer()
        observeUser()
        observeIsHeaderVisible()
    }

    private fun initSystemBarsGuidelines() {
        with(binding.sidebar) {
            statusBarGuideline.setAsStatusBarGuideline()
            navigationBarGuideline.setAsNavigationBarGuideline()
        }
    }

    private fun initDrawerLayout() {
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // DrawerLayout reports slideOffset from 0f when closed to 1f when fully open.
                viewModel.onDrawerSlide(slideOffset)
            }

            override fun onDrawerOpened(drawerView: View) = Unit
            override fun onDrawerClosed(drawerView: View) = Unit
            override fun onDrawerStateChanged(newState: Int) = Unit
        })
    }

    private fun initNavigationView() {
        with(binding.navigationView) {
            // The drawer takes 80% of the root width once it is measured.
            doOnLayout {
                // doOnLayout waits until a layout pass has happened, so measuredWidth is already
                // known. For example, a 1080-pixel-wide root gives a 864-pixel drawer.
                updateLayoutParams { width = (binding.root.measuredWidth * 0.8).roundToInt() }
            }
        }
    }

    private fun initHeader() {
        // Builds where isAtomBuild is true keep the layout's default header. Other builds hide the
        // app name and show the icon resource supplied by the view model.
        if (viewModel.isAtomBuild) return
        with(binding.sidebar) {
            appName.isVisible = false
            appIcon.isVisible = true
            appIcon.setImageResource(viewModel.sidebarIcon)
        }
    }

    private fun initWalletRow() {
        with(binding.sidebar.wallet) {
            setHeight(viewModel.sidebarRowHeight)
            setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                // Unlike most rows, wallet and subscription pass closeDrawer to the view model as
                // a lambda, leaving the moment it is called to the view model.
                viewModel.onWalletClicked({ closeDrawer() })
            }
        }
    }

    private fun initSubscriptionRow() {
        with(binding.sidebar) {
            // The setting is read once here, so a later change in GlobalData.settings shows only
            // after the view is recreated.
            subscriptionGroup.isVisible = GlobalData.settings.showSubscriptionInSidebar
            subscription.setHeight(viewModel.sidebarRowHeight)
            subscription.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                viewModel.onSubscriptionRowClicked { closeDrawer() }
            }
        }
    }

    private fun initRideHistoryRow() {
        with(binding.sidebar.rideHistory) {
            setHeight(viewModel.sidebarRowHeight)
            setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                // The drawer is closed before navigating, so its close begins before the
                // destination changes.
                closeDrawer()
                viewModel.navigateToRideHistoryListFragment()
            }
        }
    }

    private fun initContactSupportRow() {
        with(binding.sidebar.support) {
            setHeight(viewModel.sidebarRowHeight)
            setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                closeDrawer()
                viewModel.navigateToContactSupportFragment()
            }
        }
    }

    private fun initProfileRow() {
        with(binding.sidebar.profile) {
            setHeight(viewModel.sidebarRowHeight)
            setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                closeDrawer()
                viewModel.navigateToProfileFragment()
            }
        }
    }

    private fun initFleetRow() {
        with(binding.sidebar.fleet) {
            setHeight(viewModel.sidebarRowHeight)
            setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                closeDrawer()
                viewModel.navigateToSelectFleetFragment()
            }
        }
    }

    private fun initFreeRide() {
        with(binding.sidebar) {
            // One flag drives both the free-ride button and its navigation-bar background, so they
            // always appear or hide together.
            val isFreeRideVisible = GlobalData.settings.isReferralEnabled
            freeRide.isVisible = isFreeRideVisible
            freeRideNavigationBarBackground.isVisible = isFreeRideVisible
            freeRide.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                closeDrawer()
                viewModel.navigateToFreeRideFragment()
            }
        }
    }

    private fun observeOpenApp() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is built with this fragment and receives every openAppFlow value until
            // the view scope is cancelled.
            GlobalData.openAppFlow.collect(NavigationDrawerFragmentObserveOpenAppInvokeSuspendInlinedCollectClosure1x1(this@NavigationDrawerFragment))
        }
    }

    private fun observeOpenNavigationDrawer() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; any event opens the drawer on the START side.
            viewModel.openNavigationDrawerEvent.collect { binding.drawerLayout.openDrawer(drawerGravity) }
        }
    }

    private fun observeUser() {
        // Every userFlow value goes to a UserCollector built on this fragment, for as long as the
        // view scope lives.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.userRepository.userFlow.collect(UserCollector(this@NavigationDrawerFragment)) }
    }

    // The fleet row is shown only when the user has more than one fleet.
    internal suspend fun updateFleetViews(fleets: List<Fleet>) {
        with(binding.sidebar) {
            // For example, with one fleet or an empty list, all four fleet views are hidden and
            // fleetName keeps its old text. With three fleets they are shown and the name is
            // filled in.
            val areMultipleFleetsVisible = fleets.size > 1
            fleet.isVisible = areMultipleFleetsVisible
            fleetLabel.isVisible = areMultipleFleetsVisible
            fleetIcon.isVisible = areMultipleFleetsVisible
            fleetName.isVisible = areMultipleFleetsVisible
            if (!areMultipleFleetsVisible) return
            // If no fleet matches the user's fleet id, or the match has a null title, the name is
            // set to an empty string.
            fleetName.text = fleets.find { it.id == viewModel.getUserFleetId() }?.title ?: ""
        }
    }

    private fun observeIsHeaderVisible() {
        viewLifecycleOwner.lifecycleScope.launch {
            mapViewModel.isHeaderVisible.collect {
                // LOCK_MODE_LOCKED_CLOSED closes an open drawer and blocks swipe opening while the
                // header is hidden. Opening from code, as in observeOpenNavigationDrawer, still
                // works.
                binding.drawerLayout.setDrawerLockMode(
                    if (it) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                )
            }
        }
    }
}

/*
 * Shows the map's bottom card for the selected vehicle, or the add-ride panel when no vehicle is
 * selected, and routes its taps to three view models. onCreate builds the addon and group-ride
 * adapters once. onViewCreated attaches click handlers, renders the current selection and starts
 * flow collectors and a ride-timer loop, all tied to the view's lifecycle. Selection state
 * (selectedVehicleId, vehicles, addRideState, activeVehicleIds, maxRides) lives in MapViewModel,
 * which other fragments under the same navigation graph share. The card writes selectedVehicleId
 * and addRideState and reads the rest. show and hide slide the card in or out and move the
 * host-supplied filter button with it.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.CardLayout
import sylatro.ua.atom.data.vehicle.FuelType
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.databinding.MapVehicleCardFragmentBinding
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.dpToPxF
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.extensions.observeEventInBackStackEntry
import sylatro.ua.atom.extensions.setOnClickListenerWithDelayForSecondClick
import sylatro.ua.atom.extensions.setTint
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.base.BaseFragment
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerViewModel
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsDialog
import sylatro.ua.atom.features.map.vehiclecard.reservation.CancelVehicleReservationDialog
import sylatro.ua.atom.features.map.vehiclecard.reservation.ReserveVehicleDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VehicleCardFragment : Hilt_VehicleCardFragment() {
    /**
     * Scoped to this fragment; handles reservation, pause, pricing and addon actions for the card.
     */
    override val viewModel: VehicleCardViewModel by viewModels()
    override val contentLayoutId: Int = R.layout.map_vehicle_card_fragment
    /**
     * View binding for the card layout; every init, show and render helper below reads views
     * through it.
     */
    internal val binding: MapVehicleCardFragmentBinding by viewBinding(VehicleCardFragmentBindingClosure2)
    /**
     * Shared by all fragments in the navigationDrawerFragment graph, so a selection made here is
     * seen there too, and the reverse.
     */
    internal val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)
    /**
     * Owned by the grandparent fragment, so this fragment has to be nested two fragments deep;
     * requireParentFragment throws otherwise.
     */
    internal val navigationDrawerViewModel: NavigationDrawerViewModel by viewModels({ requireParentFragment().requireParentFragment() })
    /**
     * Created in onCreate rather than with the view, so the same adapter instance is reused when
     * the view is rebuilt.
     */
    internal lateinit var addonsListAdapter: AddonsListAdapter
    internal lateinit var groupRideListAdapter: GroupRideListAdapter
    /**
     * Supplied by the host and read by show and hide to move that view with the card; reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var getFilterButton: () -> View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A toggled addon row forwards the addon, the vehicle model id and the new checked state
        // to the view model, which opens the addon info dialog.
        addonsListAdapter = AddonsListAdapter { addon, vehicleModelId, isChecked ->
            viewModel.navigateToAddonInfoDialog(addon, vehicleModelId, isChecked)
        }
        // Resolves the theme's colorPrimary with references followed; its data is passed to the
        // group-ride adapter as the highlight color.
        val typedValue = TypedValue()
        requireActivity().theme?.resolveAttribute(
            R.attr.colorPrimary, typedValue, true
        )
        // Selects a tapped vehicle only if its id is in the loaded vehicles list; an unknown id
        // makes the lookup null, which clears the selection.
        val activeVehicleIdOnClick: (Int) -> Unit = { id ->
            mapViewModel.selectedVehicleId.value = mapViewModel.vehicles.value.firstOrNull { it.id == id }?.id
        }
        // Opens add-ride mode. While a reservation is running, the first vehicle with remaining
        // reservation seconds is selected so the card shows it; a null count counts as 0.
        // Otherwise the selection is cleared and only the add-ride panel appears.
        val addVehicleOnClick: () -> Unit = {
            mapViewModel.addRideState.value = true
            val millisUntilVehicleReservationExpires = mapViewModel.millisUntilVehicleReservationExpires()
            if (millisUntilVehicleReservationExpires > 0) {
                mapViewModel.selectedVehicleId.value = mapViewModel.vehicles.value.firstOrNull {
                    (it.leftReservationSeconds ?: 0) > 0
                }?.id
            } else {
                mapViewModel.selectedVehicleId.value = null
            }
        }
        // Reads addRideState when called, not when built, so the adapter always sees the current
        // value.
        val isAddRideOpened: () -> Boolean = {
            mapViewModel.addRideState.value
        }
        // getVehicles is a lambda as well, so the adapter reads the latest vehicle list instead of
        // a snapshot.
        groupRideListAdapter = GroupRideListAdapter(
            onVehicleClick = activeVehicleIdOnClick,
            addGroupRide = addVehicleOnClick,
            selectedColor = typedValue.data,
            getAddRideState = isAddRideOpened,
            getVehicles = { mapViewModel.vehicles.value }
        )
    }

    /**
     * Click handlers and list setup come first; initVehicleCard then renders the current selection
     * before the collectors start delivering later changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStartRideButton()
        initVehicleSupport()
        initReserveVehicle()
        initAdditionalInfo()
        initPauseRideButton()
        initAddons()
        initGroupRide()
        initPricing()
        initVehicleCard()
        observeSelectedVehicle()
        observeReserveVehicleOnOk()
        observeCancelVehicleReservationOnOk()
        checkActiveRideIdPeriodically()
        observeInsufficientFundOnEndRide()
        observeNavigationBarHeight()
        observeSelectedAddons()
        observeActiveVehicleIds()
    }

    /**
     * Empty, so this fragment sets no system bar colors.
     */
    override fun setSystemBarsColors() {
    }

    override fun setLocalization() {
        // Only the ride-time label is localized here; every other text is set in the init steps or
        // in show.
        binding.rideTimeLabel.text = GlobalData.getString("ride.time")
    }

    private fun initStartRideButton() {
        with(binding) {
            startRide.setOnClickListener {
                // Ignores taps while the spinner is visible (a request is still running) and for
                // unverified users, so a double tap cannot send a second status request.
                if (!lottie.isVisible && navigationDrawerViewModel.isUserVerified()) {
                    // Saved so the completion callback can put the original title back after the
                    // spinner.
                    val buttonTitleText = buttonTitle.text
                    buttonTitle.isGone = true
                    buttonSubtitle.isGone = true
                    lottie.playAnimation()
                    lottie.isVisible = true
                    // KeyPath("**") matches every animation layer, so the whole spinner is tinted
                    // with the title's current text color.
                    lottie.addValueCallback(
                        KeyPath("**"), LottieProperty.COLOR_FILTER
                    ) { PorterDuffColorFilter(buttonTitle.currentTextColor, PorterDuff.Mode.SRC_ATOP) }
                    // The final lambda undoes the loading state: it hides the spinner, restores
                    // the saved title and shows the subtitle again only when it has text.
                    mapViewModel.getVehicleStatus(
                        viewLifecycleOwner.lifecycleScope,
                        VehicleCardFragmentInitStartRideButtonClosure1x1x2(this@VehicleCardFragment),
                        {
                            lottie.isGone = true
                            buttonTitle.text = buttonTitleText
                            buttonTitle.isGone = false
                            buttonTitle.background = null
                            if (buttonSubtitle.text.isNullOrEmpty().not()) {
                                buttonSubtitle.isGone = false
                            }
                        }
                    )
                }
            }
        }
    }

    private fun initVehicleSupport() {
        with(binding) {
            // Serves as the support button or the reserve button, depending on the selected
            // vehicle.
            supportText.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                val selectedVehicle = mapViewModel.selectedVehicle.value
                val reservationMinutes = selectedVehicle?.reservationMinutes ?: 0
                // A vehicle that can be reserved and is not in an active ride opens the
                // reservation dialog. Otherwise support opens; with no selection the minutes
                // default to 0, so support opens with a null vehicle.
                if (reservationMinutes > 0 && selectedVehicle?.isActiveRide != true) {
                    showReserveVehicleDialog()
                } else {
                    navigationDrawerViewModel.navigateToContactSupportFragment(selectedVehicle)
                }
            }
        }
    }

    private fun initReserveVehicle() {
        with(binding) {
            reserveScooter.setOnClickListener {
                showReserveVehicleDialog()
            }
        }
    }

    private fun showReserveVehicleDialog() {
        // Passes the user's verification state and the shared map view model; whether and how the
        // dialog appears is decided in VehicleCardViewModel.
        viewModel.showReserveVehicleDialog(
            navigationDrawerViewModel.isUserVerified(),
            mapViewModel
        )
    }

    private fun initAdditionalInfo() {
        with(binding) {
            lockerCode.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                // Nothing happens with no selection or with an empty code.
                mapViewModel.selectedVehicle.value?.let{
                    if (it.manualLockerCode.isNullOrEmpty().not()) {
                        // The non-null assertion relies on the emptiness check above, which
                        // already excludes null.
                        mapViewModel.showUnlockCode(it.manualLockerCode!!)
                    }
                }
            }
        }
    }

    private fun initPauseRideButton() {
        with(binding) {
            pauseRideButtonBg.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                // A paused vehicle resumes and anything else pauses; with no selection the
                // comparison is false, so pauseRide runs with a null id.
                if (mapViewModel.selectedVehicle.value?.isPaused == true) {
                    continueRide()
                } else {
                    pauseRide()
                }
            }
        }
    }

    private fun pauseRide() {
        // The view model gets the current id, which may be null, plus callbacks for the spinner
        // and for success.
        viewModel.pauseRide(
            viewLifecycleOwner.lifecycleScope,
            mapViewModel.selectedVehicleId.value,
            showProgressIndicator = { showPauseButtonProgressIndicator() },
            hideProgressIndicator = {
                with(binding) {
                    // The subtitle comes back only when it has text, matching how show sets it.
                    pauseButtonSubtitle.isVisible = pauseButtonSubtitle.text.isNullOrEmpty().not()
                    pauseButtonTitle.isVisible = true
                    pauseButtonLottie.isGone = true
                }
            },
            onSuccess = { mapViewModel.changeSelectedVehiclePauseState(true) }
        )
    }

    private fun showPauseButtonProgressIndicator() {
        with(binding) {
            // Invisible instead of gone keeps the labels' space, so the button keeps its size
            // while the spinner plays over it.
            pauseButtonTitle.isInvisible = true
            pauseButtonSubtitle.isInvisible = true
            pauseButtonLottie.playAnimation()
            pauseButtonLottie.isVisible = true
            // Tints every spinner layer with the title's text color, the same way as the start
            // button.
            pauseButtonLottie.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                PorterDuffColorFilter(pauseButtonTitle.currentTextColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    private fun continueRide() {
        viewModel.continueRide(
            viewLifecycleOwner.lifecycleScope,
            mapViewModel.selectedVehicleId.value,
            showProgressIndicator = { showPauseButtonProgressIndicator() },
            hideProgressIndicator = {
                with(binding) {
                    pauseButtonSubtitle.isVisible = true
                    pauseButtonSubtitle.isVisible = pauseButtonSubtitle.text.isNullOrEmpty().not()
                    pauseButtonTitle.isVisible = true
                    pauseButtonLottie.isGone = true
                }
            },
            onSuccess = { mapViewModel.changeSelectedVehiclePauseState(false) }
        )
    }

    private fun initAddons() {
        with(binding) {
            addons.adapter = addonsListAdapter
            addons.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initGroupRide() {
        with(binding) {
            groupRide.adapter = groupRideListAdapter
            // The group-ride strip scrolls horizontally.
            groupRide.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            with(addRide) {
                addRideTitle.text = GlobalData.getString("group.ride.info.title")
                addRideDescription.text = GlobalData.getString("group.ride.info.description")
                button.text = GlobalData.getString("qr.scan.text")
                addRideButton.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                    mapViewModel.navigateToQrCodeFragment(true)
                }
                // The scan button in the add-ride panel appears only when the scanScanButtonBottom
                // setting, settings.scanButtonBottom, is true.
                addRideButton.isVisible = GlobalData.settings.scanButtonBottom
            }
            // Runs the combining closure whenever maxRides or activeVehicleIds changes, after both
            // have emitted; the empty collect() only drives the flow. The view lifecycle scope
            // cancels it when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                combine(
                    mapViewModel.maxRides,
                    mapViewModel.activeVehicleIds,
                    VehicleCardFragmentInitGroupRideClosure2x1(this@VehicleCardFragment)
                ).collect()
            }
        }
    }

    private fun initPricing() {
        with(binding) {
            pricingClickArea.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
                // Pricing info opens only while a vehicle is selected.
                mapViewModel.selectedVehicleId.value?.let {
                    viewModel.onPricingClickAreaClick(it)
                }
            }
            pricingLabel.text = GlobalData.getString("vehicle.pricing.info.title")
        }
    }

    private fun initVehicleCard() {
        val selectedVehicle = mapViewModel.selectedVehicle.value
        // Renders right away, without animation, when there is a selection or add-ride mode is
        // open; otherwise the card stays as laid out until a selection arrives.
        if (selectedVehicle != null || mapViewModel.addRideState.value) {
            show(selectedVehicle, false)
        }
    }

    /**
     * Hiding also hides the spinner; showing never starts it.
     */
    private fun setPauseRideButtonVisibility(isVisible: Boolean) {
        with(binding) {
            pauseRideButtonBg.isVisible = isVisible
            pauseButtonTitle.isVisible = isVisible
            pauseButtonSubtitle.isVisible = isVisible
            if (!isVisible) {
                pauseButtonLottie.isGone = true
            }
        }
    }

    /**
     * With animate true, the card slides down over 300 ms while the image fades out and the filter
     * button returns to 0 over 250 ms. With animate false, the same end values are applied at
     * once.
     */
    fun hide(animate: Boolean = true) {
        with(binding) {
            // Offset that moves the card below the visible area
            val rootTranslationYHiddenValue = requireContext().dpToPxF(500f)
            if (animate) {
                // All three animators start together through play().with().
                AnimatorSet().apply {
                    play(
                        ObjectAnimator
                            .ofFloat(root, "translationY", rootTranslationYHiddenValue)
                            .apply {
                                duration = 300
                            }
                    ).with(
                        ObjectAnimator
                            .ofFloat(image, "alpha", 0f)
                            .apply {
                                duration = 250
                            }
                    ).with(
                        ObjectAnimator
                            .ofFloat(getFilterButton(), "translationY", 0f)
                            .apply {
                                duration = 250
                            }
                    )

                    start()
                }
            } else {
                root.translationY = rootTranslationYHiddenValue
                image.alpha = 0f
                getFilterButton().translationY = 0f
            }
        }
    }

    /**
     * A non-null vehicle fills every card section; null skips that part (add-ride mode) and only
     * updates the group-ride strip and the slide-in. Each branch sets every view it controls,
     * because earlier renders of other vehicles may have changed them.
     */
    internal fun show(selectedVehicle: Vehicle?, animate: Boolean = true) {
        selectedVehicle?.let {
            // Keeps only the shared addons whose ids appear in the vehicle's addonIds, in the
            // shared list's order.
            addonsListAdapter.setItems(
                items = mapViewModel.addons.value.filter { addon -> selectedVehicle.addonIds.contains(addon.id) },
                vehicleModelId = it.modelId
            )
            with(binding) {
                // With no addons the divider is shown and the pricing label sits 10 dp below it;
                // with addons the divider is hidden and the margin is 15 dp.
                val isAddonListEmpty = addonsListAdapter.itemCount == 0
                pricingLabelDivider.isVisible = isAddonListEmpty
                pricingLabel.apply {
                    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = if (isAddonListEmpty) {
                        requireContext().dpToPx(10f)
                    } else {
                        requireContext().dpToPx(15f)
                    }
                    // Assigning the params back is what makes the margin change take effect.
                    this.layoutParams = layoutParams
                }
                // Sets the default title; the active-ride branch below sets it again.
                buttonTitle.text = GlobalData.getString(
                    if (it.isActiveRide) {
                        "end.ride"
                    } else {
                        "start.ride"
                    }
                )
                // For reservable vehicles, 0 ms left means no reservation is running, so the
                // reserve (clock) icon shows; a running reservation shows the cancel icon. The
                // support text gives way to this icon.
                if ((it.reservationMinutes ?: 0) > 0) {
                    if (mapViewModel.millisUntilVehicleReservationExpires() == 0L) {
                        reserveScooter.setImageResource(R.drawable.ic_clock)
                        scooterSupport.setCardBackgroundColor(Color.parseColor("#353535"))
                    } else {
                        reserveScooter.setImageResource(R.drawable.ic_cancel_reservation)
                        scooterSupport.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayLight8))
                    }
                    supportText.isVisible = false
                    reserveScooter.isVisible = true
                } else {
                    // Vehicles without reservation show the support text on a fixed background
                    // color.
                    scooterSupport.setCardBackgroundColor(Color.parseColor("#89d3d7e0"))
                    supportText.isVisible = true
                    reserveScooter.isVisible = false
                }
                // Hidden by default; only the active-ride branch can show it again.
                lockerCode.isVisible = false
                if (it.isActiveRide) {
                    image.isVisible = false
                    setRideTimeVisibility(true)
                    // SIMPLE uses a 12 dp label over a 20 dp time; other layouts use 14 dp for
                    // both and swap the two colors.
                    if (it.cardLayout == CardLayout.SIMPLE) {
                        rideTimeLabel.apply {
                            setTextColor(Color.parseColor("#7E8494"))
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dpToPxF(12f))
                        }
                        rideTime.apply {
                            setTextColor(Color.parseColor("#242833"))
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dpToPxF(20f))
                        }
                    } else {
                        rideTimeLabel.apply {
                            setTextColor(Color.parseColor("#242833"))
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dpToPxF(14f))
                        }
                        rideTime.apply {
                            setTextColor(Color.parseColor("#7E8494"))
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dpToPxF(14f))
                        }
                    }
                    // Set once here; checkActiveRideIdPeriodically keeps it updated afterwards.
                    setRideTime(it)
                    buttonTitle.text = GlobalData.getString("end.ride")
                    buttonTitle.setTextColor(Color.WHITE)
                    startRide.setCardBackgroundColor(Color.parseColor("#FB4747"))
                    startRideBorder.background = null
                    if (it.parkInfo.isNullOrEmpty()) {
                        buttonSubtitle.isVisible = false
                    } else {
                        buttonSubtitle.text = it.parkInfo
                        buttonSubtitle.isVisible = true
                    }
                    // An active ride always shows support instead of the reservation icon,
                    // replacing the reservation setup above.
                    scooterSupport.setCardBackgroundColor(Color.parseColor("#89d3d7e0"))
                    supportText.isVisible = true
                    reserveScooter.isVisible = false
                    // Shown only for a non-empty code, formatted into the localized locker text.
                    if (it.manualLockerCode.isNullOrEmpty().not()) {
                        lockerCode.text = GlobalData.getString("locker.code.info").formatSafely(it.manualLockerCode)
                        lockerCode.isVisible = true
                    }
                    // Pausable rides show the pause button in place of the support card, which is
                    // removed from layout.
                    if (it.allowPause) {
                        setPauseRideButtonVisibility(true)
                        scooterSupport.isGone = true
                        // Paused rides get unlock texts and colors; running rides show pauseInfo.
                        // Either subtitle is hidden when empty, including when pauseInfo is null.
                        if (it.isPaused) {
                            pauseButtonTitle.text = GlobalData.getString("button.pause.unlock.title")
                            pauseButtonSubtitle.text = GlobalData.getString("button.pause.unlock.subtitle")
                            pauseButtonSubtitle.isVisible = pauseButtonSubtitle.text.isNullOrEmpty().not()
                            pauseButtonTitle.setTextColor(Color.parseColor("#FFFFFF"))
                            pauseButtonSubtitle.setTextColor(Color.parseColor("#FFFFFF"))
                            pauseRideButtonBg.setBackgroundColor(Color.parseColor("#BDBDBD"))
                        } else {
                            pauseButtonTitle.text = GlobalData.getString("button.pause.ride.title")
                            pauseButtonSubtitle.text = it.pauseInfo
                            pauseButtonSubtitle.isVisible = pauseButtonSubtitle.text.isNullOrEmpty().not()
                            pauseButtonTitle.setTextColor(Color.parseColor("#7E8494"))
                            pauseButtonSubtitle.setTextColor(Color.parseColor("#7E8494"))
                            pauseRideButtonBg.setBackgroundColor(Color.parseColor("#80D3D7E0"))
                        }
                    } else {
                        setPauseRideButtonVisibility(false)
                        scooterSupport.isGone = false
                    }
                } else {
                    // For a vehicle that is not riding, the image is loaded, the timer hidden and
                    // the button styled from theme attributes.
                    loadImage(it.imageUrl)
                    setRideTimeVisibility(false)
                    val typedValue = TypedValue()
                    requireActivity().theme?.resolveAttribute(
                        R.attr.active_button_hex_text_color, typedValue, true
                    )
                    // Text color comes from the theme attribute active_button_hex_text_color.
                    buttonTitle.setTextColor(typedValue.data)
                    buttonSubtitle.isVisible = false
                    val typedValue2 = TypedValue()
                    requireActivity().theme?.resolveAttribute(
                        R.attr.colorPrimary, typedValue2, true
                    )
                    startRide.setCardBackgroundColor(typedValue2.data)
                    startRideBorder.setBackgroundResource(R.drawable.active_button_border)
                    val typedValue3 = TypedValue()
                    requireActivity().theme?.resolveAttribute(
                        R.attr.active_button_hex_border_width, typedValue3, true
                    )
                    setPauseRideButtonVisibility(false)
                    // Shown again here, since an earlier pausable active-ride render may have
                    // removed it.
                    scooterSupport.isVisible = true
                }
                // A null price shows as empty text.
                pricing.text = it.priceInfo ?: ""
                setVehicleName(it)
                setState(it)
                setBatteryIcon(it)
            }
        }
        with(binding) {
            // Shown only when at least one vehicle is in an active ride and more than one ride is
            // allowed; this runs for a null vehicle too.
            groupRide.isVisible = mapViewModel.activeVehicleIds.value.isEmpty().not() && mapViewModel.maxRides.value > 1
        }
        // Animates only when the card is offset; a card already at 0 takes the direct branch.
        if (animate && binding.root.translationY != 0f) {
            AnimatorSet().apply {
                play(
                    ObjectAnimator
                        .ofFloat(binding.root, "translationY", 0f)
                        .apply {
                            duration = 300
                        }
                ).with(
                    ObjectAnimator
                        .ofFloat(binding.image, "alpha", 1f)
                        .apply {
                            duration = 200
                            // The image fade starts 100 ms after the slide and runs 200 ms, so
                            // both end at 300 ms.
                            startDelay = 100
                            interpolator = LinearInterpolator()
                        }
                )

                start()
            }
            // The filter button's target depends on measured heights, so it can run only after
            // layout.
            val animateFilterButton = {
                ObjectAnimator
                    .ofFloat(getFilterButton(), "translationY", getFilterButtonTranslationY(selectedVehicle))
                    .apply {
                        duration = 250
                    }
                    .start()
            }
            // Heights are current only when the root has been laid out and has no pending layout
            // request. Otherwise a one-shot listener removes itself on the next layout pass and
            // then animates. Content changes made above usually request a layout, which defers
            // this step.
            if (ViewCompat.isLaidOut(binding.root) && binding.root.isLayoutRequested.not()) {
                animateFilterButton()
            } else {
                binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        animateFilterButton()
                    }
                })
            }
        } else {
            // Applies the end state at once, using the same layout-timing rule for the filter
            // button.
            binding.root.translationY = 0f
            binding.image.alpha = 1f
            if (ViewCompat.isLaidOut(binding.root) && binding.root.isLayoutRequested.not()) {
                getFilterButton().translationY = getFilterButtonTranslationY(selectedVehicle)
            } else {
                binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        getFilterButton().translationY = getFilterButtonTranslationY(selectedVehicle)
                    }
                })
            }
        }
    }

    /**
     * Vehicles with fuel type NONE use the centered name, and the regular name stays invisible but
     * keeps its space. Other vehicles use the regular name, and the centered one is removed.
     */
    private fun setVehicleName(vehicle: Vehicle) {
        with(binding) {
            if (vehicle.fuelType == FuelType.NONE) {
                setVehicleName(nameCentered, vehicle)
                name.isInvisible = true
            } else {
                setVehicleName(name, vehicle)
                nameCentered.isGone = true
            }
        }
    }

    /**
     * EXTENDED layouts draw the name at 14 dp in one color; other layouts use 12 dp in another. A
     * null name shows as empty.
     */
    private fun setVehicleName(textView: TextView, vehicle: Vehicle) {
        with(textView) {
            isVisible = true
            text = vehicle.name ?: ""
            if (vehicle.cardLayout == CardLayout.EXTENDED) {
                setTextColor(Color.parseColor("#242833"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dpToPxF(14f))
            } else {
                setTextColor(Color.parseColor("#7E8494"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dpToPxF(12f))
            }
        }
    }

    /**
     * EXTENDED joins battery info and number, e.g. "80%" and "123" give "80% • 123", with a 5 dp
     * start margin. Otherwise NONE hides the text but keeps its space, and other fuel types show
     * only battery info at 19 dp, with a 10 dp margin.
     */
    private fun setState(vehicle: Vehicle) {
        with(binding.state) {
            isVisible = true
            val marginStart: Int
            if (vehicle.cardLayout == CardLayout.EXTENDED) {
                text = String.format("%s • %s", vehicle.batteryInfo ?: "", vehicle.nr ?: "")
                setTextColor(Color.parseColor("#7E8494"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dpToPxF(12f))
                marginStart = context.dpToPx(5f)
            } else {
                if (vehicle.fuelType == FuelType.NONE) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dpToPxF(12f))
                    isInvisible = true
                } else {
                    text = vehicle.batteryInfo
                    setTextColor(Color.parseColor("#242833"))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dpToPxF(19f))
                }
                marginStart = context.dpToPx(10f)
            }
            // The cast needs the view's parent to be a ConstraintLayout; any other parent throws
            // ClassCastException.
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = marginStart
            this.layoutParams = layoutParams
        }
    }

    /**
     * The tint is cleared first because only the non-extended GASOLINE branch sets one; without
     * the reset, that tint would carry over to the next vehicle rendered.
     */
    private fun setBatteryIcon(vehicle: Vehicle) {
        with(binding.icon) {
            isVisible = true
            ImageViewCompat.setImageTintList(this, null)
            val height: Int
            val minimumWidth: Int
            if (vehicle.cardLayout == CardLayout.EXTENDED) {
                height = context.dpToPx(10f)
                minimumWidth = context.dpToPx(14f)
                // An unknown or null batteryMode falls back to the mid icon.
                when (vehicle.fuelType) {
                    FuelType.ELECTRIC -> setImageResource(
                        when (vehicle.batteryMode) {
                            "MID" -> R.drawable.ic_battery_mid
                            "LOW" -> R.drawable.ic_battery_low
                            "FULL" -> R.drawable.ic_battery_full
                            else -> R.drawable.ic_battery_mid
                        }
                    )
                    FuelType.GASOLINE -> setImageResource(R.drawable.ic_vehicle_battery_icon)
                    // NONE removes the icon; the isVisible = true at the top shows it again on the
                    // next call.
                    FuelType.NONE -> isGone = true
                    else -> {}
                }
            } else {
                // Non-extended layouts use a larger icon, 14 dp high with a minimum width of 16
                // dp, versus 10 and 14 dp above.
                height = context.dpToPx(14f)
                minimumWidth = context.dpToPx(16f)
                when (vehicle.fuelType) {
                    FuelType.ELECTRIC -> setImageResource(
                        when (vehicle.batteryMode) {
                            "MID" -> R.drawable.ic_battery_active_mid
                            "LOW" -> R.drawable.ic_battery_active_low
                            "FULL" -> R.drawable.ic_battery_active_full
                            else -> R.drawable.ic_battery_active_mid
                        }
                    )
                    FuelType.GASOLINE -> {
                        setImageResource(R.drawable.ic_vehicle_battery_icon)
                        setTint(R.color.grayDarkBlue)
                    }
                    FuelType.NONE -> isGone = true
                    else -> {}
                }
            }
            // The height and minimum width apply to every fuel type, including a removed icon.
            val layoutParams = this.layoutParams
            layoutParams.height = height
            this.layoutParams = layoutParams
            this.minimumWidth = minimumWidth
        }
    }

    private fun loadImage(imageUrl: String?) {
        with(binding.image) {
            isVisible = true
            // A null or empty URL shows the bundled drawable; otherwise Coil loads the URL
            // asynchronously into this view.
            if (imageUrl.isNullOrEmpty()) {
                setImageResource(R.drawable.skooter)
            } else {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .target(this)
                        .build()
                )
            }
        }
    }

    /**
     * Toggles the label and the value together so they never show apart.
     */
    private fun setRideTimeVisibility(isVisible: Boolean) {
        with(binding) {
            rideTimeLabel.isVisible = isVisible
            rideTime.isVisible = isVisible
        }
    }

    // Shows the elapsed ride time as mm:ss, or hh:mm:ss once an hour has passed
    private fun setRideTime(vehicle: Vehicle) {
        // Elapsed time is the time since createdTimestamp plus rideSeconds. Example: created 90 s
        // ago with rideSeconds 30 gives 120000 ms.
        val millis = System.currentTimeMillis() - vehicle.createdTimestamp + (vehicle.rideSeconds * 1000L)
        // Whole hours, as text, are used for digit padding below.
        val hoursLong = TimeUnit.MILLISECONDS.toHours(millis).toString()
        // Minutes within the current hour; 3725000 ms gives 62 total minutes, so 2.
        val minutes = ((millis / (1000 * 60)) % 60).toString()
        val seconds = ((millis / 1000) % 60).toString()
        // Each part is padded to two digits: one digit gets "0" in front, two digits are used as
        // they are.
        val hours10 = if (hoursLong.length == 1) "0" else hoursLong.substring(0, 1)
        val hours = if (hoursLong.length == 1) hoursLong.substring(0, 1) else hoursLong.substring(1, 2)
        val minutes10 = if (minutes.length == 1) "0" else minutes.substring(0, 1)
        val minutesSubstring = if (minutes.length == 1) minutes.substring(0, 1) else minutes.substring(1, 2)
        val seconds10 = if (seconds.length == 1) "0" else seconds.substring(0, 1)
        val secondsSubstring = if (seconds.length == 1) seconds.substring(0, 1) else seconds.substring(1, 2)
        // Hours that pad to "00" are left out. Example: 120000 ms gives "02:00", and 3725000 ms (1
        // h 2 min 5 s) gives "01:02:05".
        binding.rideTime.text = if (hours10 == "0" && hours == "0") {
            "$minutes10$minutesSubstring:$seconds10$secondsSubstring"
        } else {
            "$hours10$hours:$minutes10$minutesSubstring:$seconds10$secondsSubstring"
        }
    }

    /**
     * Returns a negative offset so the filter button sits just above the card. In add-ride mode
     * with no vehicle, the add-ride panel's height replaces the card's. The group-ride strip's
     * height is added when maxRides > 1. Example: a 400 px card plus a 120 px strip gives -520f.
     */
    private fun getFilterButtonTranslationY(selectedVehicle: Vehicle?): Float {
        with(binding) {
            val height: Int = (if (mapViewModel.addRideState.value && selectedVehicle == null) {
                addRide.root.height
            } else {
                card.height
            }) + if (mapViewModel.maxRides.value > 1) binding.groupRide.height else 0
            return (height * -1).toFloat()
        }
    }

    /**
     * Selection changes reach the card through this collector, which stops when the view is
     * destroyed.
     */
    private fun observeSelectedVehicle() {
        viewLifecycleOwner.lifecycleScope.launch {
            mapViewModel.selectedVehicle.collect(
                VehicleCardFragmentObserveSelectedVehicleInvokeSuspendInlinedCollectClosure1x1(this@VehicleCardFragment)
            )
        }
    }

    /**
     * Runs when the reserve dialog posts its OK result to the navigationDrawerFragment back-stack
     * entry; the reservation itself runs in VehicleCardViewModel with the four closures as
     * callbacks.
     */
    private fun observeReserveVehicleOnOk() {
        observeEventInBackStackEntry(
            R.id.navigationDrawerFragment,
            ReserveVehicleDialog.KEY_RESERVE_VEHICLE_ON_OK
        ) {
            viewModel.reserveVehicle(
                viewLifecycleOwner.lifecycleScope,
                mapViewModel,
                VehicleCardFragmentObserveReserveVehicleOnOkClosure1x1(this@VehicleCardFragment),
                VehicleCardFragmentObserveReserveVehicleOnOkClosure1x2(this@VehicleCardFragment),
                VehicleCardFragmentObserveReserveVehicleOnOkClosure1x3(this@VehicleCardFragment),
                VehicleCardFragmentObserveReserveVehicleOnOkClosure1x4(this@VehicleCardFragment)
            )
        }
    }

    /**
     * Same pattern as above, for the OK result of the cancel-reservation dialog.
     */
    private fun observeCancelVehicleReservationOnOk() {
        observeEventInBackStackEntry(
            R.id.navigationDrawerFragment,
            CancelVehicleReservationDialog.KEY_CANCEL_VEHICLE_RESERVATION_ON_OK
        ) {
            viewModel.cancelReservation(
                viewLifecycleOwner.lifecycleScope,
                VehicleCardFragmentObserveCancelVehicleReservationOnOkClosure1x1(this@VehicleCardFragment),
                VehicleCardFragmentObserveCancelVehicleReservationOnOkClosure1x2(this@VehicleCardFragment),
                VehicleCardFragmentObserveCancelVehicleReservationOnOkClosure1x3(this@VehicleCardFragment)
            )
        }
    }

    /**
     * Loops every 100 ms until the view's scope is cancelled. The timer is redrawn only while the
     * fragment is at least STARTED and the selected vehicle is in an active ride.
     */
    private fun checkActiveRideIdPeriodically() {
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    mapViewModel.selectedVehicle.value?.let {
                        if (it.isActiveRide) {
                            setRideTime(it)
                        }
                    }
                }
                delay(100)
            }
        }
    }

    /**
     * Handles the insufficient-funds dialog's end-ride result. If the selected vehicle is riding,
     * it taps the start/end button programmatically.
     */
    private fun observeInsufficientFundOnEndRide() {
        observeEventInBackStackEntry(
            R.id.navigationDrawerFragment,
            InsufficientFundsDialog.KEY_INSUFFICIENT_FUNDS_ON_END_RIDE
        ) {
            if (mapViewModel.selectedVehicle.value?.isActiveRide == true) {
                binding.startRide.callOnClick()
            } else {
                // Otherwise it sets endRideCallOnClick and selects the most recently added active
                // vehicle; nothing changes if that id is not in the vehicle list.
                mapViewModel.activeVehicleIds.value.lastOrNull()?.let { lastActiveVehicleId ->
                    mapViewModel.vehicles.value.firstOrNull { it.id == lastActiveVehicleId }?.let { lastActiveVehicle ->
                        viewModel.endRideCallOnClick = true
                        mapViewModel.selectedVehicleId.value = lastActiveVehicle.id
                    }
                }
            }
        }
    }

    private fun observeNavigationBarHeight() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The navigation bar height reaches the card through this collector, which stops with
            // the view.
            viewModel.navigationBarHeight.collect(
                VehicleCardFragmentObserveNavigationBarHeightInvokeSuspendInlinedCollectClosure1x1(this@VehicleCardFragment)
            )
        }
    }

    private fun observeSelectedAddons() {
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull means nothing runs until a vehicle is selected, and clearing the
            // selection does not trigger the closure.
            combine(
                mapViewModel.selectedAddons,
                mapViewModel.selectedVehicle.filterNotNull(),
                VehicleCardFragmentObserveSelectedAddonsClosure1x1(this@VehicleCardFragment)
            ).collect()
        }
    }

    private fun observeActiveVehicleIds() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the closure whenever the active vehicle ids or add-ride mode changes, once both
            // have emitted.
            combine(
                mapViewModel.activeVehicleIds,
                mapViewModel.addRideState,
                VehicleCardFragmentObserveActiveVehicleIdsClosure1x1(this@VehicleCardFragment)
            ).collect()
        }
    }
}

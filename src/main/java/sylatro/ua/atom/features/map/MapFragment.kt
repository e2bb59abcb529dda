package sylatro.ua.atom.features.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.map.ParkZone
import sylatro.ua.atom.data.map.Zone
import sylatro.ua.atom.data.vehicle.Parking
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.databinding.MapFragmentBinding
import sylatro.ua.atom.databinding.MapIconBadgeBinding
import sylatro.ua.atom.extensions.animateCamera
import sylatro.ua.atom.extensions.clearAndRemove
import sylatro.ua.atom.extensions.isLocationPermissionGranted
import sylatro.ua.atom.extensions.observeEventInBackStackEntry
import sylatro.ua.atom.extensions.setOnClickListenerWithDelayForSecondClick
import sylatro.ua.atom.extensions.setTint
import sylatro.ua.atom.extensions.setTintAttr
import sylatro.ua.atom.extensions.toBitmapDescriptor
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryFragment
import sylatro.ua.atom.features.map.LocationHelper.Companion.toLocation
import sylatro.ua.atom.features.map.locationpermission.LocationPermissionDialog
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardFragment
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerViewModel
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.helper.Util
import sylatro.ua.atom.features.scanqrcode.QrCodeFragment
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment() {

    /**
     * The view model is scoped to the navigationDrawerFragment graph entry, so it outlives this
     * fragment's view. That is why a new map starts from empty marker collections.
     */
    override val viewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) { defaultViewModelProviderFactory }
    internal val navigationDrawerViewModel: NavigationDrawerViewModel by viewModels({ requireParentFragment() })
    override val contentLayoutId: Int = R.layout.map_fragment
    internal val binding: MapFragmentBinding by viewBinding(MapFragmentBindingClosure2)

    @Inject
    lateinit var rotationVectorSensorObserver: RotationVectorSensorObserver

    internal lateinit var map: GoogleMap
    internal var myLocationMarker: Marker? = null
    internal var myLocationAccuracyCircle: Circle? = null
    internal val vehicleMarkers = mutableMapOf<Marker, Vehicle>()
    private val parkingMarkers = mutableListOf<Marker>()
    private val badgeMarkers = mutableListOf<Marker>()
    internal var showOnlyCityBadgesOnMap = false
    /**
     * The single extra slot with DROP_OLDEST means tryEmit from the camera listener never fails or
     * blocks. A burst of idle events collapses to the newest one, which is enough because the
     * handler reads the camera's current state.
     */
    private val mapCameraIdleEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The fragment is looked up on every access. The cast throws if the container holds nothing or
     * holds another type.
     */
    internal val locationMandatoryFragment: LocationMandatoryFragment
        get() = childFragmentManager.findFragmentById(R.id.locationMandatoryFragmentContainer) as LocationMandatoryFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(rotationVectorSensorObserver)
        viewLifecycleOwner.lifecycle.addObserver(viewModel.locationObserver)
        binding.statusBarGuideline.setAsStatusBarGuideline()
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
        binding.status.getStatusBarHeight(MapFragmentInitHeaderStatusClosure1x1(binding.status))
        (childFragmentManager.findFragmentById(R.id.vehicleCardFragmentContainer) as VehicleCardFragment)
            .getFilterButton = { if (GlobalData.settings.scanButtonBottom) binding.filterButtonBottom else binding.filterButtonRight }
        initButtons()
        initMap()
        observeViewModel()
        observeQrCodeInBackStack()
        observeEventInBackStackEntry(R.id.navigationDrawerFragment, LocationPermissionDialog.KEY_LOCATION_PERMISSION_ON_REQUEST) {
            locationMandatoryFragment.requestLocationPermission()
        }
        requestLocationPermissionIfNotGranted()
    }

    private fun initButtons() = with(binding) {
        val scope = viewLifecycleOwner.lifecycleScope
        burger.setOnClickListenerWithDelayForSecondClick(scope) { navigationDrawerViewModel.openNavigationDrawer() }
        centerMe.setOnClickListenerWithDelayForSecondClick(scope) {
            // With no known location, the permission dialog opens instead of moving the camera.
            viewModel.locationObserver.location?.let { map.animateCamera(it) } ?: viewModel.navigateToLocationPermissionDialog()
        }
        qrCode.setOnClickListenerWithDelayForSecondClick(scope) { viewModel.navigateToQrCodeFragment(true) }
        bottomQrCodeContainer.setOnClickListenerWithDelayForSecondClick(scope) { viewModel.navigateToQrCodeFragment(true) }
        bottomQrCodeText.text = GlobalData.getString("qr.scan.text")
        bottomQrCodeContainer.isVisible = GlobalData.settings.scanButtonBottom
        qrCode.isVisible = !GlobalData.settings.scanButtonBottom
        filterButtonRight.setOnClickListenerWithDelayForSecondClick(scope) { viewModel.navigateToMapFilterDialog() }
        filterButtonBottom.setOnClickListenerWithDelayForSecondClick(scope) { viewModel.navigateToMapFilterDialog() }
        howRideQ.text = GlobalData.getString("how.to.ride")
        howRide.setOnClickListenerWithDelayForSecondClick(scope) { viewModel.navigateToTutorialFragment() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.supportMapFragmentContainer) as SupportMapFragment
        // Returning false lets the touch still reach the map underneath. The ACTION_DOWN position
        // is kept so onMapClick can hit-test zone polygons at the point the user pressed.
        binding.supportMapFragmentContainerOverlay.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) viewModel.lastClickEventScreenLocationOnMap = Point(event.x.toInt(), event.y.toInt())
            false
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The map arrives through the getMapAsync callback, and this coroutine waits for it.
            // The lateinit map must not be read before this line resumes; if the view is destroyed
            // first, the coroutine is cancelled and the map is never assigned for that view.
            map = suspendCancellableCoroutine { mapFragment.getMapAsync(MapFragmentInitMapInvokeSuspendInlinedAwaitMapClosure1x1(it)) }
            // a new view has a new map: the markers of the previous one are gone
            vehicleMarkers.clear()
            parkingMarkers.clear()
            badgeMarkers.clear()
            myLocationMarker = null
            myLocationAccuracyCircle = null
            map.uiSettings.apply {
                isCompassEnabled = false
                isMyLocationButtonEnabled = false
                isMapToolbarEnabled = false
            }
            map.setOnMarkerClickListener(::onMarkerClick)
            map.setOnPolygonClickListener(::onMapClick)
            map.setOnMapClickListener { onMapClick() }
            map.setOnCameraIdleListener { mapCameraIdleEvents.tryEmit(Unit) }
            viewModel.locationObserver.location?.let { map.animateCamera(it) }
            launch(block = MapFragmentInitMapClosure1x1x4(this@MapFragment, map))
            launch { viewModel.locationObserver.locationFlow.collect(MapFragmentObserveLocationInvokeSuspendInlinedCollectClosure1x1(this@MapFragment, AtomicReference(), AtomicReference())) }
            launch { rotationVectorSensorObserver.azimuthFlow.collect(MapFragmentObserveAzimuthInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
            launch { viewModel.filteredVehicles.collect(MapFragmentObserveVehiclesInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
            launch { viewModel.selectedVehicle.collect(MapFragmentObserveSelectedVehicleInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
            launch { viewModel.filteredZones.collect(MapFragmentObserveZonesInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
            launch { viewModel.vehicleTypes.collect(MapFragmentObserveVehicleTypesInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
            launch { viewModel.selectedVehicleTypes.collect(MapFragmentObserveSelectedVehicleTypesInvokeSuspendInlinedCollectClosure1x1(this@MapFragment, AtomicReference(true))) }
            launch { viewModel.parkingPlaces.collect(MapFragmentObserveParkingPlacesInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
            launch { viewModel.showParkingPoints.collect(MapFragmentObserveUserShowParkingInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
            launch { mapCameraIdleEvents.collect(MapFragmentObserveMapCameraEventsInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
            viewModel.observeLocationEventFlow(this) { getVehicles() }
            viewModel.observeLocationAvailability(this) { viewModel.locationObserver.location?.let { map.animateCamera(it) } }
            viewModel.observeAppPreferences(this)
            val getVehiclesJob = launch(block = MapFragmentInitMapGetVehiclesJobClosure1x1(this@MapFragment))
            launch(block = MapFragmentInitMapClosure1x2(getVehiclesJob, this@MapFragment))
        }
    }

    private fun observeViewModel() = with(viewLifecycleOwner.lifecycleScope) {
        launch { viewModel.userFlow.collect(MapFragmentObserveUserInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
        launch { viewModel.isHeaderVisible.collect(MapFragmentObserveIsHeaderVisibleInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
        launch {
            viewModel.millisUntilProfileVerificationCompletes
                .collect(MapFragmentObserveMillisUntilProfileVerificationCompletesInvokeSuspendInlinedCollectClosure1x1(this@MapFragment))
        }
        launch { viewModel.activeVehicleIds.collect(MapFragmentObserveActiveVehicleIdsInvokeSuspendInlinedCollectClosure1x1(this@MapFragment)) }
        // combine is used for its side effects; the empty collect only keeps the combined flow
        // running.
        launch { combine(viewModel.maxRides, viewModel.activeVehicleIds, MapFragmentObserveMaxRidesClosure1x1(this@MapFragment)).collect() }
    }

    private fun observeQrCodeInBackStack() {
        val savedStateHandle = findNavController().getBackStackEntry(R.id.navigationDrawerFragment).savedStateHandle
        // The key is reset to null right after it is read, so each scanned code is handled once.
        // Otherwise the LiveData would deliver the same code again when the view is recreated.
        savedStateHandle.getLiveData<String?>(QrCodeFragment.KEY_QR_CODE).observe(viewLifecycleOwner) { qrCode ->
            qrCode ?: return@observe
            savedStateHandle.set<String?>(QrCodeFragment.KEY_QR_CODE, null)
            binding.lottieQrCode.isVisible = !GlobalData.settings.scanButtonBottom
            binding.lottieBottomQrCode.isVisible = GlobalData.settings.scanButtonBottom
            viewModel.getVehicleStatus(
                viewLifecycleOwner.lifecycleScope,
                MapFragmentObserveQrCodeInBackStackClosure1x1x2(this),
                MapFragmentObserveQrCodeInBackStackClosure1x1x3(this),
                qrCode,
                savedStateHandle.get<Boolean>(QrCodeFragment.KEY_IS_FROM_SCAN_BUTTON_CLICK) == true
            )
        }
    }

    private fun requestLocationPermissionIfNotGranted() {
        if (!requireContext().isLocationPermissionGranted()) {
            viewLifecycleOwner.lifecycleScope.launch {
                locationMandatoryFragment.requestLocationPermissionIfNecessary(MapFragmentRequestLocationPermissionIfNotGrantedClosure1x1(this@MapFragment))
            }
        }
    }

    internal fun getVehicles() {
        // The indicator appears only when the view model asked for it, and the flag is cleared so
        // later refreshes run without it.
        binding.contentLoadingIndicator.isVisible = viewModel.showGetVehiclesLoadingIndicator
        viewModel.showGetVehiclesLoadingIndicator = false
        viewModel.getVehicles(
            viewLifecycleOwner.lifecycleScope,
            onSuccess = { viewModel.analyticsLogMapViewLoaded() },
            showLocationMandatory = { locationMandatoryFragment.show() },
            hideContentLoadingIndicator = { binding.contentLoadingIndicator.isVisible = false }
        )
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        // Returning true for markers not in vehicleMarkers, such as badges, parking or my-location
        // markers, still consumes the click, so the map's default marker behavior never runs.
        val vehicle = vehicleMarkers[marker] ?: return true
        if (viewModel.canSwitchVehicles()) viewModel.selectedVehicleId.value = vehicle.id
        return true
    }

    private fun onMapClick(tappedPolygon: Polygon? = null) {
        val point = viewModel.lastClickEventScreenLocationOnMap
        // A polygon found at the recorded touch point takes precedence over the one the map
        // reported as tapped. The tapped polygon is used only when no point was recorded or
        // nothing was found there.
        val polygon = point?.let { viewModel.getPolygonWithPoint(map.projection.fromScreenLocation(it)) } ?: tappedPolygon
        // Every polygon reaching this point must carry a Zone tag; any other tag throws
        // ClassCastException.
        if (polygon != null) viewModel.navigateToZoneInfoDialog(polygon.tag as Zone) else unselectVehicle()
    }

    internal fun unselectVehicle() {
        if (viewModel.canSwitchVehicles(true)) viewModel.selectedVehicleId.value = null
    }

    internal fun setStatusBarIconColor(isLight: Boolean) {
        // A light status bar appearance means dark icons, so light icons require turning that
        // appearance off.
        androidx.core.view.ViewCompat.getWindowInsetsController(requireView())?.isAppearanceLightStatusBars = !isLight
    }

    internal fun checkUserStatus() {
        val user = viewModel.user
        // Verified users with no pending document check get neither the countdown nor the header
        // click handler.
        if (user.isVerified && !user.isDocumentVerificationRequired) return
        viewModel.startProfileVerificationCountDownTimer()
        binding.header.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope, MapFragmentCheckUserStatusClosure1x2(user, this))
    }

    internal fun selectScooterFromDeepLink() {
        viewModel.findVehicleFromDeepLink(viewLifecycleOwner.lifecycleScope) { vehicle ->
            viewModel.selectedVehicleId.value = vehicle.id
            map.animateCamera(vehicle.coordinates.toLocation())
        }
    }

    /**
     * The icon is rendered at 48 by 48 pixels; the !! throws if the drawable cannot be loaded.
     */
    internal fun createMyLocationBitmap(): BitmapDescriptor =
        ContextCompat.getDrawable(requireContext(), R.drawable.gps)!!.toBitmap(48, 48).let(BitmapDescriptorFactory::fromBitmap)

    internal fun addOnMap(vehicle: Vehicle, isSelected: Boolean) {
        // If addMarker returns null, the vehicle is neither tracked nor given an icon.
        val marker = map.addMarker(MarkerOptions().position(vehicle.coordinates.toLatLng())) ?: return
        marker.tag = MapViewModel.VehicleMarkerTag(0, 0, vehicleId = vehicle.id)
        vehicleMarkers[marker] = vehicle
        loadVehicleIcon(marker, vehicle, isSelected)
    }

    internal fun loadVehicleDefaultIcon(marker: Marker, vehicle: Vehicle) = loadVehicleIcon(marker, vehicle, false)

    internal fun loadVehicleActiveIcon(marker: Marker, vehicle: Vehicle) = loadVehicleIcon(marker, vehicle, true)

    internal fun loadVehicleIcon(marker: Marker, vehicle: Vehicle, isSelected: Boolean) {
        // Icons load asynchronously. The icon is set only while the marker still has a tag, so a
        // marker whose tag was cleared after loading began keeps its old icon.
        val onIconLoaded: (Drawable) -> Unit = { if (marker.tag != null) marker.setIcon(it.toBitmapDescriptor()) }
        when {
            isSelected -> Util.getActiveIconByMode(requireContext(), vehicle, onIconLoaded)
            else -> Util.getIconByMode(requireContext(), vehicle, onIconLoaded)
        }
    }

    internal fun addParkingOnMap(list: List<Any> = viewModel.parkingPlaces.value) {
        // Existing parking markers are removed first so repeated calls do not stack duplicates.
        // List entries that are not Parking are ignored.
        removeAllParkingMarkers()
        list.filterIsInstance<Parking>().forEach { parking ->
            map.addMarker(MarkerOptions().position(parking.coordinates.toLatLng()).icon(createParkingBitmap()))?.let(parkingMarkers::add)
        }
    }

    private fun createParkingBitmap(): BitmapDescriptor? =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_parking)?.toBitmapDescriptor()

    internal fun removeAllParkingMarkers() {
        parkingMarkers.forEach { it.clearAndRemove() }
        parkingMarkers.clear()
    }

    internal fun addZonesOnMap(zones: List<Zone>) {
        viewModel.addZonesOnMap(zones) { map.addPolygon(it) }
    }

    internal fun onMapCameraIdleEvent() {
        // The distance from the top-left screen corner to the camera target stands in for the
        // visible radius in meters. When it exceeds SHOW_CITY_BADGE_MAP_RADIUS the map shows only
        // city badges, and once it is back within that radius it shows vehicles.
        val corner = map.projection.fromScreenLocation(Point(0, 0)).toLocation()
        val showBadges = corner.distanceTo(map.cameraPosition.target.toLocation()) > GlobalData.SHOW_CITY_BADGE_MAP_RADIUS
        // The map is reloaded only when the mode flips, not on every idle event, because reloadMap
        // removes and rebuilds every marker.
        if (showBadges != showOnlyCityBadgesOnMap) {
            showOnlyCityBadgesOnMap = showBadges
            reloadMap()
        }
    }

    /**
     * All three marker sets are cleared before either mode is rebuilt. Parking markers return only
     * in vehicle mode, and only when showParkingPoints is on.
     */
    internal fun reloadMap() {
        vehicleMarkers.keys.forEach { it.clearAndRemove() }
        vehicleMarkers.clear()
        badgeMarkers.forEach { it.clearAndRemove() }
        badgeMarkers.clear()
        removeAllParkingMarkers()
        if (showOnlyCityBadgesOnMap) {
            viewModel.filteredZones.value.filterIsInstance<ParkZone>().forEach { zone ->
                val badge = zone.badge ?: return@forEach
                val bitmap = createBadgeBitmap(badge.title.orEmpty())
                map.addMarker(MarkerOptions().position(badge.coordinates.toLatLng()).icon(BitmapDescriptorFactory.fromBitmap(bitmap)))?.let {
                    // The tag records the badge's pixel size alongside the marker.
                    it.tag = MapViewModel.BadgeMarkerTag(bitmap.width, bitmap.height)
                    badgeMarkers += it
                }
            }
        } else {
            // Selection is recomputed from selectedVehicleId, so the selected vehicle keeps its
            // active icon across reloads.
            viewModel.filteredVehicles.value.forEach { addOnMap(it, it.id == viewModel.selectedVehicleId.value) }
            if (viewModel.showParkingPoints.value) addParkingOnMap()
        }
        updateFilterButtonVisibility()
    }

    private fun createBadgeBitmap(title: String): Bitmap {
        val badge = MapIconBadgeBinding.inflate(layoutInflater)
        badge.badgeName.text = title
        // UNSPECIFIED lets the badge take the size of its content. layout must run before draw, or
        // the view draws with zero bounds.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        badge.root.measure(spec, spec)
        badge.root.layout(0, 0, badge.root.measuredWidth, badge.root.measuredHeight)
        // createBitmap throws on a zero width or height, so each dimension is raised to at least 1
        // pixel.
        return Bitmap.createBitmap(badge.root.measuredWidth.coerceAtLeast(1), badge.root.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { badge.root.draw(Canvas(it)) }
    }

    internal fun updateFilterButtonVisibility() {
        // For example, one vehicle type and no parking places leaves nothing to filter, so both
        // filter buttons are hidden. They are also hidden while badges are shown.
        val canFilter = viewModel.vehicleTypes.value.size > 1 || viewModel.parkingPlaces.value.isNotEmpty()
        binding.filterButtonRight.isVisible = canFilter && !GlobalData.settings.scanButtonBottom && !showOnlyCityBadgesOnMap
        // The divider is shown and hidden together with the right filter button.
        binding.filterButtonDivider.isVisible = binding.filterButtonRight.isVisible
        binding.filterButtonBottom.isVisible = canFilter && GlobalData.settings.scanButtonBottom && !showOnlyCityBadgesOnMap
    }

    internal fun updateFilterButtonTintColor() {
        // Any selected vehicle type, or parking points being shown, counts as an active filter.
        val isFiltered = viewModel.selectedVehicleTypes.value.isNotEmpty() || viewModel.showParkingPoints.value
        listOf(binding.filterButtonRight, binding.filterButtonBottomIcon).forEach {
            if (isFiltered) it.setTintAttr(R.attr.colorSecondary) else it.setTint(R.color.gray)
        }
    }
}

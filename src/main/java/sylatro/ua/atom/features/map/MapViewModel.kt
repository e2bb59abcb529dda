/*
 * Holds the map screen's state and turns repository responses into flows the UI reads: nearby,
 * reserved and ride vehicles, zones, parking places, add-ons, the selected vehicle, and
 * reservation and ride progress. Raw lists are kept in private or internal mutable flows, and
 * derived views such as filteredVehicles, filteredZones and selectedVehicle are rebuilt with
 * combine whenever an input changes and started eagerly, so their current values can be read at
 * once. Network loads go through sendRequest with helper objects that take this view model, and
 * their jobs or timestamps are kept to decide when to reload. doOnInit starts the zone, parking
 * place and user loads and the selected-vehicle observer. Zone outlines are drawn as map polygons,
 * and a tapped location is matched back to a zone by ray casting.
 */
package sylatro.ua.atom.features.map

import android.graphics.Color
import android.graphics.Point
import android.os.CountDownTimer
import android.os.SystemClock
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.map.MapRepository
import sylatro.ua.atom.data.map.ParkZone
import sylatro.ua.atom.data.map.Zone
import sylatro.ua.atom.data.vehicle.Addon
import sylatro.ua.atom.data.vehicle.Parking
import sylatro.ua.atom.data.vehicle.ReservedVehicleResponse
import sylatro.ua.atom.data.vehicle.RideResponse
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.data.vehicle.VehiclesResponse
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragmentDirections
import sylatro.ua.atom.helper.GlobalData
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MapViewModel @Inject constructor(
    internal val mapRepository: MapRepository,
    val appPreferencesRepository: AppPreferencesRepository,
    internal val vehicleRepository: VehicleRepository,
    val locationObserver: LocationObserver,
    val analytics: Analytics
) : BaseViewModel() {

    /**
     * Polygons currently drawn for zones, each tagged with its Zone; addZonesOnMap empties and
     * refills it, and getPolygonWithPoint searches it.
     */
    private val polygons = mutableListOf<Polygon>()

    var canGetVehiclesOnNewLocation = false

    /**
     * Kept so getUserAgainAfterDelay can cancel a pending delayed refetch before scheduling a new
     * one.
     */
    private var getUserProfileAgainAfterDelayJob: Job? = null

    /**
     * Set by getZones and getParkingPlaces to the job they launch, so other code in the module can
     * check or cancel the running load.
     */
    internal var getZonesJob: Job? = null
    internal var getParkingPlacesJob: Job? = null

    val showParkingPoints = MutableStateFlow(false)

    data class VehicleMarkerTag(
        override val width: Int,
        override val height: Int,
        override val anchor: Pair<Float, Float> = Pair(0.5f, 1f),
        val vehicleId: Int,
    ) : MarkerTag

    data class BadgeMarkerTag(
        override val width: Int,
        override val height: Int,
        override val anchor: Pair<Float, Float> = Pair(0.5f, 1f)
    ) : MarkerTag

    /**
     * Shared by vehicle and badge marker tags, so code reading a marker's tag can get its size and
     * anchor without knowing which kind it is.
     */
    interface MarkerTag {
        val width: Int
        val height: Int
        val anchor: Pair<Float, Float>
    }

    val selectedVehicleTypes = MutableStateFlow<List<String>>(listOf())
    /**
     * Unfiltered zones; filteredZones derives from it, and addZonesOnMap draws it by default.
     */
    internal val _zones = MutableStateFlow<List<Zone>>(listOf())
    internal val _parkingPlaces = MutableStateFlow<List<Parking>>(listOf())
    val parkingPlaces: StateFlow<List<Parking>> = _parkingPlaces.asStateFlow()
    /**
     * Starts at -1, before any parking place load has succeeded.
     */
    internal var userFleetIdForLastSuccessfulParkingPlacesUpdate = -1
    /**
     * Ids of vehicles with a running ride. onRideStarted appends to it without checking for
     * duplicates, and onRideEnded removes one occurrence.
     */
    val activeVehicleIds = MutableStateFlow<List<Int>>(listOf())
    /**
     * onRideEnded sets this back to 1 once no active rides remain; values above 1 switch the
     * filters and canSwitchVehicles to their multi-ride rules.
     */
    val maxRides = MutableStateFlow(1)
    val addRideState = MutableStateFlow(false)
    /**
     * Reads activeVehicleIds, vehicles and vehicleTypes through .value, not through the
     * parameters, so the result depends on those flows at call time. During a multi-ride session
     * with an active ride, only the type of the first loaded active vehicle is allowed. Otherwise
     * it keeps the selected types that also appear among the loaded types, and falls back to all
     * loaded types when none match or nothing is selected. Example: loaded [scooter, bike] with
     * selected [bike, car] gives [bike], while selected [car] gives [scooter, bike].
     */
    private fun getAllowedVehicleTypes(selectedVehicleTypes: List<String>, maxRides: Int): List<String> {
        val activeVehicleIds = activeVehicleIds.value
        return when {
            activeVehicleIds.isNotEmpty() && maxRides > 1 -> {
                // When no loaded vehicle has an active id, this is a list holding an empty string.
                // That list is not empty, so callers still take their filtering branch.
                listOf(vehicles.value.find { activeVehicleIds.contains(it.id) }?.type ?: "")
            }
            else -> {
                vehicleTypes.value.let { vehicleTypes ->
                    if (vehicleTypes.isNotEmpty() && selectedVehicleTypes.isNotEmpty()) {
                        selectedVehicleTypes.filter { vehicleTypes.contains(it) }
                            .let { allowedTypes ->
                                if (allowedTypes.isNotEmpty() || selectedVehicleTypes.isEmpty()) {
                                    allowedTypes
                                } else {
                                    vehicleTypes
                                }
                            }
                    } else {
                        vehicleTypes
                    }
                }
            }
        }
    }
    private val _vehicles = MutableStateFlow<List<Vehicle>>(listOf())
    val vehicles: StateFlow<List<Vehicle>> = _vehicles.asStateFlow()
    /**
     * Started eagerly with an empty initial list, so getAllowedVehicleTypes can read .value before
     * anything is collected.
     */
    val vehicleTypes: StateFlow<List<String>> =
        MapViewModelSpecialInlinedMapClosure(_vehicles).stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    /**
     * Recomputed whenever the vehicles, the selected types, maxRides or addRideState change. If no
     * types are allowed, every vehicle is shown. With maxRides above 1, add-ride mode shows only
     * idle vehicles of allowed types, and otherwise only active-ride vehicles. With one ride,
     * active-ride vehicles always stay, and the others must have an allowed type. Example:
     * maxRides 1 and allowed [bike] keep an active scooter but drop an idle one.
     */
    val filteredVehicles: StateFlow<List<Vehicle>> =
        combine(vehicles, selectedVehicleTypes, maxRides, addRideState) { vehicles, selectedVehicleTypes, maxRides, addRideState ->
            val allowedTypes = getAllowedVehicleTypes(selectedVehicleTypes, maxRides)
            if (allowedTypes.isNotEmpty()) {
                vehicles.filter { vehicle ->
                    when (maxRides > 1) {
                        true -> when (addRideState) {
                            false -> vehicle.isActiveRide
                            true -> vehicle.isActiveRide.not() && allowedTypes.contains(vehicle.type)
                        }
                        false -> when (vehicle.isActiveRide) {
                            false -> vehicle.type in allowedTypes
                            true -> true
                        }
                    }
                }
            } else {
                vehicles
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    /**
     * Snapshot compared by shouldUpdateVehicles. The default timestamp 0 makes the first check
     * count as expired.
     */
    data class LastSuccessfulVehicleUpdate(
        val timestamp: Long = 0,
        val appLanguageCode: String? = null,
        val userFleetId: Int = 0
    )
    internal var lastSuccessfulVehicleUpdate = LastSuccessfulVehicleUpdate()

    /**
     * The default for elapsedMillisSinceBootWhenCreated is evaluated at construction, so each new
     * instance records when its countdown began. elapsedRealtime is monotonic since boot, so the
     * countdown does not move when the wall clock is changed.
     */
    data class VehicleReservationTime(
        val secondsLeft: Int = 0,
        val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime()
    )

    var vehiclesResponse: VehiclesResponse? = null
        internal set

    val selectedVehicleId = MutableStateFlow<Int?>(null)
    /**
     * Re-evaluated when either the vehicle list or the selected id changes, and starts as null.
     * observeSelectedVehicle collects its non-null values.
     */
    val selectedVehicle: StateFlow<Vehicle?> = vehicles.combine(selectedVehicleId, MapViewModelSelectedVehicleClosure()).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private var profileVerificationCountDownTimer: CountDownTimer? = null
    /**
     * Written on every timer tick by startProfileVerificationCountDownTimer.
     */
    private val _millisUntilProfileVerificationCompletes = MutableStateFlow(0L)
    val millisUntilProfileVerificationCompletes: StateFlow<Long> = _millisUntilProfileVerificationCompletes.asStateFlow()
    var showGetVehiclesLoadingIndicator = true
    var vehicleReservationTime: VehicleReservationTime = VehicleReservationTime()
    var showLockerDialog = false
    val isHeaderVisible = MutableStateFlow(false)
    val addons = MutableStateFlow<List<Addon>>(listOf())
    val selectedAddons = MutableStateFlow<Set<Pair<Int, Int>>>(setOf())
    /**
     * Starts at -1, before any vehicle has been scanned.
     */
    internal var lastScannedVehicleId = -1
    internal var getVehiclesOnNewLocation = false
    /**
     * Keeps zones that serve at least one allowed vehicle type, or all zones when none are
     * allowed. activeVehicleIds and vehicles are combined but ignored in the lambda, because
     * getAllowedVehicleTypes reads them through .value; listing them here makes a change to either
     * one re-run the filter.
     */
    val filteredZones: StateFlow<List<Zone>> =
        combine(_zones, activeVehicleIds, vehicles, selectedVehicleTypes, maxRides) { zones, _, _, selectedVehicleTypes, maxRides ->
            val allowedTypes = getAllowedVehicleTypes(selectedVehicleTypes, maxRides)
            if (allowedTypes.isNotEmpty()) {
                zones.filter { zone ->
                    zone.vehicleTypes.any { it in allowedTypes }
                }
            } else {
                zones
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    internal var userFleetIdForLastSuccessfulZoneUpdate = -1
    var lastClickEventScreenLocationOnMap: Point? = null
    var previousSelectedVehicle: Vehicle? = null
    var initialZoomCompleted = false
    /**
     * Zone and parking place loads run in viewModelScope, so they outlive any screen scope. The
     * observer starts here, so selection changes are handled from the beginning.
     */
    override val doOnInit: () -> Unit = {
        getZones(viewModelScope)
        getParkingPlaces(viewModelScope)
        getUser()
        observeSelectedVehicle()
    }

    /**
     * Suspends for one preferences value, then asks for a reload when any of three things holds.
     * Example: timestamp 10_000 plus the 60_000 ms period is 70_000, so a check at 70_001 counts
     * as expired. A change in app language or user fleet id also triggers a reload.
     */
    suspend fun shouldUpdateVehicles(): Boolean {
        val (timestamp, languageCode, userFleetId) = lastSuccessfulVehicleUpdate
        val appPreferences = appPreferencesRepository.preferences.first()
        val timeToUpdateExpired = timestamp + REFRESH_PERIOD_FOR_VEHICLES_MILLIS < System.currentTimeMillis()
        val languageChanged = languageCode != appPreferences.appLanguageCode
        val userFleetIdChanged = userFleetId != appPreferences.userFleetId
        return timeToUpdateExpired || languageChanged || userFleetIdChanged
    }

    /**
     * The location is read once when the coroutine starts, and the preferences snapshot is taken
     * before sendRequest. Both are passed to the helper objects, so a location change during the
     * request is not picked up.
     */
    fun getVehicles(
        coroutineScope: CoroutineScope,
        onSuccess: suspend () -> Unit,
        showLocationMandatory: () -> Unit,
        hideContentLoadingIndicator: suspend () -> Unit
    ) {
        coroutineScope.launch {
            val location = locationObserver.location
            val appPreferences = appPreferencesRepository.preferences.first()
            sendRequest(
                MapViewModelGetVehiclesClosure1x1(location, this@MapViewModel),
                MapViewModelGetVehiclesClosure1x2(
                    this@MapViewModel, appPreferences, coroutineScope, this, onSuccess,
                    hideContentLoadingIndicator, location, showLocationMandatory
                ),
                MapViewModelGetVehiclesClosure1x3(hideContentLoadingIndicator),
                MapViewModelGetVehiclesClosure1x4(
                    this@MapViewModel, coroutineScope, onSuccess, showLocationMandatory, hideContentLoadingIndicator
                )
            )
        }
    }

    /**
     * Add-ons from the three responses are merged, and distinctBy keeps the first add-on seen for
     * each id. Vehicles are concatenated in order: nearby, ride, then reserved. The loading
     * indicator is hidden before onSuccess runs, so the callback sees the new list and no spinner.
     */
    internal suspend fun setVehicles(
        response: VehiclesResponse,
        rideResponse: RideResponse?,
        reservedResponse: ReservedVehicleResponse?,
        onSuccess: suspend () -> Unit,
        hideContentLoadingIndicator: suspend () -> Unit
    ) {
        val allAddons = response.addons + (rideResponse?.addons ?: listOf()) + (reservedResponse?.addons ?: listOf())
        addons.value = allAddons.distinctBy { it.id }
        _vehicles.value = ArrayList<Vehicle>().apply {
            addAll(response.vehicles)
            rideResponse?.vehicles?.let { addAll(it) }
            reservedResponse?.vehicle?.let { add(it) }
        }
        hideContentLoadingIndicator()
        onSuccess()
    }

    /**
     * Each event from locationEventFlow goes to a LocationEventCollector built with this view
     * model and the getVehicles callback.
     */
    fun observeLocationEventFlow(coroutineScope: CoroutineScope, getVehicles: () -> Unit) {
        coroutineScope.launch {
            locationObserver.locationEventFlow.collect(LocationEventCollector(this@MapViewModel, getVehicles))
        }
    }

    /**
     * drop(1) skips the first emission and filterNotNull skips nulls, so only later, known changes
     * in availability reach the collector.
     */
    fun observeLocationAvailability(coroutineScope: CoroutineScope, updateMapCameraPosition: suspend () -> Unit) {
        coroutineScope.launch {
            locationObserver.isLocationAvailableFlow.drop(1).filterNotNull()
                .collect(LocationAvailabilityCollector(this@MapViewModel, updateMapCameraPosition))
        }
    }

    fun getUser() {
        viewModelScope.launch {
            sendRequest(
                MapViewModelGetUserClosure1x1(this@MapViewModel),
                MapViewModelGetUserClosure1x2(this@MapViewModel),
                MapViewModelGetUserClosure1x3(this@MapViewModel)
            )
        }
    }

    /**
     * Cancelling first means repeated calls restart the 30-second wait instead of stacking several
     * refetches.
     */
    internal fun getUserAgainAfterDelay() {
        getUserProfileAgainAfterDelayJob?.cancel()
        getUserProfileAgainAfterDelayJob = viewModelScope.launch {
            delay(30000L)
            getUser()
        }
    }

    /**
     * Custom getters read the repository on every access, so each read returns its current user.
     */
    val user get() = userRepository.user
    val userFlow get() = userRepository.userFlow

    /**
     * The outcome is handed to onComplete through the helper objects passed to sendRequest.
     */
    internal fun getReservedVehicle(
        coroutineScope: CoroutineScope,
        onComplete: suspend (reservedVehicleResponse: ReservedVehicleResponse?) -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                MapViewModelGetReservedVehicleClosure1x1(this@MapViewModel),
                MapViewModelGetReservedVehicleClosure1x2(onComplete, this@MapViewModel),
                MapViewModelGetReservedVehicleClosure1x3(onComplete),
                MapViewModelGetReservedVehicleClosure1x4(this@MapViewModel, coroutineScope, onComplete)
            )
        }
    }

    fun showVehicleReservationFinishedDialog() {
        showDialog(
            DialogData(
                context = context,
                image = R.drawable.reservation_finish,
                title = GlobalData.getString("alert.reserve.end.title"),
                message = GlobalData.getString("alert.reserve.end.description")
            )
        )
    }

    /**
     * The job is stored in getParkingPlacesJob, and the preferences snapshot is taken once before
     * the request.
     */
    internal fun getParkingPlaces(coroutineScope: CoroutineScope) {
        getParkingPlacesJob = coroutineScope.launch {
            val appPreferences = appPreferencesRepository.preferences.first()
            sendRequest(
                MapViewModelGetParkingPlacesClosure1x1(this@MapViewModel),
                MapViewModelGetParkingPlacesClosure1x2(coroutineScope, this@MapViewModel, appPreferences),
                MapViewModelGetParkingPlacesClosure1x3(this@MapViewModel, coroutineScope)
            )
        }
    }

    fun navigateToTutorialFragment() {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToTutorialFragment())
    }

    fun showUnlockCode(lockerCode: String) {
        showDialog(
            DialogData(
                context = context,
                image = R.drawable.locker,
                title = GlobalData.getString("alert.manual.unlock.title"),
                message = lockerCode
            )
        )
    }

    internal fun navigateToInsufficientFundsDialog() {
        navigate(NavigationDrawerFragmentDirections.actionGlobalInsufficientFundsDialog())
    }

    fun getVehicleStatus(
        coroutineScope: CoroutineScope,
        openWallet: (openWalletFragment: Boolean, shouldNavigateToMapFragment: Boolean) -> Unit,
        onComplete: () -> Unit,
        qrCode: String? = null,
        isFromScanButtonClick: Boolean = false
    ) {
        coroutineScope.launch(
            block = MapViewModelGetVehicleStatusClosure(qrCode, this, onComplete, isFromScanButtonClick, openWallet, coroutineScope)
        )
    }

    fun navigateToQrCodeFragment(isFromScanButtonClick: Boolean = false) {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToQrCodeFragment(isFromScanButtonClick))
    }

    /**
     * Starts only when no timer is running and time remains. Fractional seconds are truncated:
     * 12.7 becomes 12 s, or 12_000 ms, with a tick every second. onFinish clears the field, so a
     * later call can start a new timer, and then refetches the user.
     */
    fun startProfileVerificationCountDownTimer() {
        val user = user
        val leftVerificationSeconds: Float = user?.leftVerificationSeconds ?: 0f
        val canStartTimer = profileVerificationCountDownTimer == null && leftVerificationSeconds > 0
        when {
            canStartTimer -> {
                profileVerificationCountDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(leftVerificationSeconds.toLong()), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        _millisUntilProfileVerificationCompletes.value = millisUntilFinished
                    }

                    override fun onFinish() {
                        stopProfileVerificationCountDownTimer()
                        getUser()
                    }
                }.also(CountDownTimer::start)
            }
        }
    }

    /**
     * Setting the field to null lets startProfileVerificationCountDownTimer start a new timer.
     */
    internal fun stopProfileVerificationCountDownTimer() {
        profileVerificationCountDownTimer?.cancel()
        profileVerificationCountDownTimer = null
    }

    /**
     * Cancels the timer so its ticks and onFinish stop once the view model is cleared.
     */
    override fun onCleared() {
        stopProfileVerificationCountDownTimer()
        super.onCleared()
    }

    /**
     * Matches on the vehicle's nr, not its id, against the currently loaded vehicles. The stored
     * deep-link value is reset only after a match, so a call made before vehicles load leaves it
     * for a later try.
     */
    fun findVehicleFromDeepLink(
        coroutineScope: CoroutineScope,
        onVehicleFound: (Vehicle) -> Unit
    ) {
        coroutineScope.launch {
            val appPreferences = appPreferencesRepository.preferences.first()
            vehicles.value.find { it.nr == appPreferences.vehicleIdFromDeepLink }?.also { vehicle ->
                onVehicleFound(vehicle)
                appPreferencesRepository.resetVehicleIdFromDeepLink()
            }
        }
    }

    private fun observeSelectedVehicle() {
        viewModelScope.launch {
            selectedVehicle.filterNotNull().collect(MapViewModelObserveSelectedVehicleInvokeSuspendInlinedCollectClosure1x1(this@MapViewModel))
        }
    }

    fun observeAppPreferences(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            appPreferencesRepository.preferences.collect(MapViewModelObserveAppPreferencesInvokeSuspendInlinedCollectClosure1x1(this@MapViewModel))
        }
    }

    /**
     * A null user counts as unverified.
     */
    fun analyticsLogMapViewLoaded() {
        val user = user
        when (user?.isVerified) {
            true -> analytics.logMapViewLoadedAsVerifiedUser()
            else -> analytics.logMapViewLoadedAsUnverifiedUser()
        }
    }

    /**
     * In multi-ride add mode, switching is allowed only with no pending reservation. In multi-ride
     * mode otherwise, it is allowed unless unselecting. With a single ride, the selected vehicle
     * must not be on an active ride, and no reservation may be pending.
     */
    fun canSwitchVehicles(unselect: Boolean = false): Boolean =
        when {
            maxRides.value > 1 && addRideState.value -> millisUntilVehicleReservationExpires() == 0L
            maxRides.value > 1 -> unselect.not()
            else -> selectedVehicle.value?.isActiveRide != true && millisUntilVehicleReservationExpires() == 0L
        }

    /**
     * Does nothing when no vehicle is selected. Otherwise it builds a new list with a copied
     * vehicle, so collectors of vehicles see the change.
     */
    fun changeSelectedVehiclePauseState(isPaused: Boolean) {
        when (val selectedVehicleId = selectedVehicleId.value) {
            null -> {}
            else -> _vehicles.value = vehicles.value.map { vehicle ->
                when (vehicle.id == selectedVehicleId) {
                    true -> vehicle.copy(isPaused = isPaused)
                    false -> vehicle
                }
            }
        }
    }

    /**
     * The order matters. The id is removed first, since List minus drops only its first
     * occurrence. If no active rides remain, maxRides returns to 1. If the selection is no longer
     * active, it moves to the first remaining active vehicle that is still loaded, else to a
     * vehicle with reservation seconds while a reservation is pending, else to null. Finally the
     * vehicle is marked not active and the user is refetched.
     */
    fun onRideEnded(vehicleId: Int) {
        activeVehicleIds.value = activeVehicleIds.value - vehicleId
        if (activeVehicleIds.value.isEmpty()) {
            maxRides.value = 1
        }
        val selectedId = selectedVehicleId.value
        val activeVehicleIds = activeVehicleIds.value
        if (selectedId != null && selectedId !in activeVehicleIds) {
            selectedVehicleId.value = when {
                activeVehicleIds.isNotEmpty() -> activeVehicleIds.first().let { vehicleId ->
                    vehicles.value.find { it.id == vehicleId }?.id
                }
                millisUntilVehicleReservationExpires() != 0L -> vehicles.value.find { (it.leftReservationSeconds ?: 0) > 0 }?.id
                else -> null
            }
        }
        _vehicles.value = vehicles.value.map { vehicle ->
            when (vehicle.id == vehicleId) {
                true -> vehicle.copy(isActiveRide = false)
                false -> vehicle
            }
        }
        getUser()
    }

    /**
     * Leaves add-ride mode and clears the reservation, which also hides the header, before
     * fetching the ride for this one vehicle. A null response leaves the list unchanged. Otherwise
     * loaded vehicles are replaced by id, and ride vehicles not already loaded are appended.
     * Example: loaded [1, 2] and response [2', 5] give [1, 2', 5].
     */
    fun onRideStarted(vehicleId: Int) {
        showLockerDialog = true
        activeVehicleIds.value = activeVehicleIds.value.toMutableList().apply {
            add(vehicleId)
        }
        addRideState.value = false
        clearVehicleReservationTime()
        getRide(viewModelScope, listOf(vehicleId)) { rideResponse ->
            rideResponse ?: return@getRide
            addons.value = (addons.value + rideResponse.addons).distinctBy { it.id }
            val activeVehicleIds = mutableListOf<Int>()
            _vehicles.value = vehicles.value.map { vehicle ->
                rideResponse.vehicles.find { it.id == vehicle.id }?.also {
                    activeVehicleIds.add(it.id)
                } ?: vehicle
            } + rideResponse.vehicles.filter { it.id !in activeVehicleIds }
        }
    }

    /**
     * onComplete receives the RideResponse or null, as onRideStarted expects, through the helper
     * objects given to sendRequest.
     */
    internal fun getRide(coroutineScope: CoroutineScope, activeVehicleIds: List<Int>, onComplete: suspend (RideResponse?) -> Unit) {
        coroutineScope.launch {
            sendRequest(
                MapViewModelGetRideClosure1x1(this@MapViewModel, activeVehicleIds),
                MapViewModelGetRideClosure1x2(this@MapViewModel, activeVehicleIds, onComplete),
                MapViewModelGetRideClosure1x3(onComplete),
                MapViewModelGetRideClosure1x4(this@MapViewModel, coroutineScope, activeVehicleIds, onComplete)
            )
        }
    }

    companion object {
        /**
         * One minute, added to the last successful update time in shouldUpdateVehicles.
         */
        const val REFRESH_PERIOD_FOR_VEHICLES_MILLIS = 60 * 1000L
    }

    /**
     * Zero seconds means no reservation. Otherwise it subtracts the time elapsed since the record
     * was made and clamps at zero. Example: 300 s recorded at elapsed 1_000_000 and read at
     * 1_120_000 gives 300_000 - 120_000 = 180_000 ms.
     */
    fun millisUntilVehicleReservationExpires(): Long = when (vehicleReservationTime.secondsLeft) {
        0 -> 0L
        else -> (vehicleReservationTime.secondsLeft * 1000 - (SystemClock.elapsedRealtime() - vehicleReservationTime.elapsedMillisSinceBootWhenCreated)).coerceAtLeast(0L)
    }

    /**
     * A fresh record with 0 seconds makes millisUntilVehicleReservationExpires return 0.
     */
    fun clearVehicleReservationTime() {
        isHeaderVisible.value = false
        vehicleReservationTime = VehicleReservationTime()
    }

    /**
     * Sorts a copy of polygons with the given comparator and returns the first one whose outline
     * contains the point, or null. Where zones overlap, the sort order decides which zone wins.
     */
    fun getPolygonWithPoint(latLng: LatLng): Polygon? =
        polygons.sortedWith(MapViewModelGetPolygonWithPointInlinedSortedByDescendingClosure())
            .firstOrNull { polygon ->
                pointInPolygon(latLng, polygon)
            }

    private fun pointInPolygon(point: LatLng, polygon: Polygon): Boolean {
        // Google maps polygon draws the outline as a closed area.
        // It adds an extra point at the end identical to the start, so the last point is removed
        // and each vertex is paired with the next one, the last vertex with the first.
        val points = polygon.points.apply { removeAt(size - 1) }
        // Counts how many edges an eastward ray from the point crosses. Example: a point inside a
        // square crosses only its east edge, so the count is 1, which is odd.
        var intersectCount = 0
        points.forEachIndexed { index, a ->
            val b = if (index + 1 >= points.size) points.first() else points[index + 1]
            if (rayCrossesSegment(point, a, b)) {
                intersectCount++
            }
        }

        return (intersectCount % 2) == 1 // odd = inside, even = outside
    }

    private fun rayCrossesSegment(
        point: LatLng,
        a: LatLng,
        b: LatLng
    ): Boolean {
        // Ray casting: checks whether a ray cast eastwards from the point crosses the segment a-b
        var pX = point.longitude
        // Longitude is used as x and latitude as y.
        var pY = point.latitude
        var aX = a.longitude
        var aY = a.latitude
        var bX = b.longitude
        var bY = b.latitude

        // Make a the endpoint with the lower latitude
        if (aY > bY) {
            // After the swap a is the lower endpoint, so the bound checks below can assume aY <=
            // bY.
            aX = b.longitude
            aY = b.latitude
            bX = a.longitude
            bY = a.latitude
        }
        // Alter longitude to cater for 180 degree crossings
        if (pX < 0 || aX < 0 || bX < 0) {
            // All three are shifted together, so their relations stay consistent; for example,
            // -170 becomes 190.
            pX += 360
            aX += 360
            bX += 360
        }

        if (pY == aY || pY == bY) { // Nudge the point so it never lies exactly on a vertex latitude
            pY += 0.00000001
        }

        // Above b, below a, or east of both endpoints, an eastward ray cannot reach the segment.
        if (pY > bY || pY < aY || pX > max(aX, bX)) {
            // outside the min-max bounds
            return false
        } else if (pX < min(aX, bX)) {
            // westwards of the westest in segment
            return true
        } else {
            // Example: a (0, 0), b (2, 2) and point (1, 1.5) give m_red 1 and m_blue 1.5, so the
            // point lies west of the line and its ray crosses. When the segment is vertical, the
            // point's x must equal aX here, so both gradients are infinite and the check returns
            // true.
            val m_red =
                if (aX != bX) (bY - aY) / (bX - aX) else Double.POSITIVE_INFINITY // segment gradient
            val m_blue = if (aX != pX) (pY - aY) / (pX - aX) else Double.POSITIVE_INFINITY // gradient from a to the point

            // the point is west of the segment when its gradient from a is not smaller than the segment's
            return m_blue >= m_red
        }
    }

    /**
     * Mirrors getParkingPlaces: the job is stored in getZonesJob, and preferences are read once
     * before the request.
     */
    internal fun getZones(coroutineScope: CoroutineScope) {
        getZonesJob = coroutineScope.launch {
            val appPreferences = appPreferencesRepository.preferences.first()
            sendRequest(
                MapViewModelGetZonesClosure1x1(this@MapViewModel),
                MapViewModelGetZonesClosure1x2(coroutineScope, this@MapViewModel, appPreferences),
                MapViewModelGetZonesClosure1x3(this@MapViewModel, coroutineScope)
            )
        }
    }

    /**
     * Removes every drawn polygon from the map and clears the list before redrawing, so repeated
     * calls do not stack outlines. The default draws the unfiltered zones, not filteredZones.
     */
    fun addZonesOnMap(zones: List<Zone> = _zones.value, addPolygonOnMap: (PolygonOptions) -> Polygon?) {
        polygons.forEach { polygon ->
            polygon.remove()
        }
        polygons.clear()
        zones.forEach { zone ->
            addZoneOnMap(zone, addPolygonOnMap)
        }
    }

    /**
     * All coordinate rings are flattened into one outline, in order. Index 1 is latitude and index
     * 0 is longitude.
     */
    private fun addZoneOnMap(zone: Zone, addPolygonOnMap: (PolygonOptions) -> Polygon?) {
        // Zone coordinates come as [longitude, latitude] pairs
        val zoneCoordinates = ArrayList<LatLng>()
        zone.area.coordinates.forEach { coordinates ->
            coordinates.forEach { coordinate ->
                zoneCoordinates.add(LatLng(coordinate[1], coordinate[0]))
            }
        }
        // ParkZone supplies colorNotNull; other zones use color, with a fixed hex string as
        // fallback. Color.parseColor throws on a string that is not a valid hex colour.
        val colorNotNull = (if (zone is ParkZone) zone.colorNotNull else zone.color) ?: "FB4747"
        // The fill puts the alpha byte 1A in front of the same RGB, which is about 10% opacity. A
        // higher priority gives a higher zIndex. If the map returns null, the function returns
        // early, so the list holds only drawn polygons.
        polygons.add(
            addPolygonOnMap(
                PolygonOptions()
                    .addAll(zoneCoordinates)
                    .clickable(true)
                    .strokeColor(Color.parseColor("#${colorNotNull}"))
                    .fillColor(Color.parseColor("#1A${colorNotNull}"))
                    .strokeWidth(context.resources.getDimension(R.dimen.size_2_dp))
                    .zIndex(zone.priority.toFloat())
            ) ?: return
        )
        // The Zone tag lets a tapped polygon found by getPolygonWithPoint be traced back to its
        // zone.
        polygons.last().apply {
            tag = zone
        }
    }

    fun navigateToMapFilterDialog() {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToMapFilterDialog())
    }

    /**
     * Keyed by the add-on and vehicle model pair, so the same add-on is tracked separately for
     * each model. A new set is assigned, so collectors see the change.
     */
    fun onAddonCheckChange(addonId: Int, vehicleModelId: Int, isChecked: Boolean) {
        selectedAddons.value = selectedAddons.value.toMutableSet().apply {
            val addonPair = addonId to vehicleModelId
            when (isChecked) {
                true -> add(addonPair)
                false -> remove(addonPair)
            }
        }
    }

    fun navigateToCancelReservationDialog() {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToCancelVehicleReservationDialog())
    }

    /**
     * Replaces the vehicle with a matching id. An unknown id leaves the list unchanged and adds
     * nothing.
     */
    fun updateVehicle(vehicle: Vehicle) {
        _vehicles.value = vehicles.value.map {
            when (it.id) {
                vehicle.id -> vehicle
                else -> it
            }
        }
    }

    fun navigateToLocationPermissionDialog() {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToLocationPermissionDialog())
    }

    fun navigateToIdentityVerificationRequiredDialog() {
        navigate(NavigationDrawerFragmentDirections.actionGlobalIdentityVerificationRequiredDialog())
    }

    /**
     * The zone object itself is passed as the navigation argument.
     */
    fun navigateToZoneInfoDialog(zone: Zone) {
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToZoneInfoDialog(zone))
    }
}

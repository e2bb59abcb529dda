/*
 * Keeps a current device location from the fused location provider while a lifecycle owner is
 * started, and publishes it as state flows plus an event flow. Lifecycle callbacks drive
 * registration: onCreate stores the owner, onStart and onResume request updates behind a single
 * flag, and onStop removes the callback and clears that flag. Every fix, whether the last known
 * one or a periodic update, passes through onLocation, which updates the flows and starts a load
 * of app data for that position until one succeeds. onCreate must run before the first fix,
 * because the load uses the stored lateinit owner.
 */
package sylatro.ua.atom.features.map

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.app.AppRepository
import sylatro.ua.atom.extensions.isLocationPermissionGranted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

@Singleton
class LocationObserver @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val appRepository: AppRepository
) : DefaultLifecycleObserver {

    private lateinit var lifecycleOwner: LifecycleOwner

    private var isAppLoaded = false
    /**
     * Tracks the running load so a second fix arriving mid-load does not start a duplicate
     * request.
     */
    private var loadAppJob: Job? = null

    private var isRequestingLocationUpdates: Boolean = false
    /**
     * Holds the flow's value from just before its latest change; stays null until availability
     * first changes.
     */
    var previousValueOfIsLocationAvailable: Boolean? = null
        private set
    private val _isLocationAvailableFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isLocationAvailable get() = _isLocationAvailableFlow.value
    val isLocationAvailableFlow = _isLocationAvailableFlow.asStateFlow()

    private val _locationFlow: MutableStateFlow<Location?> = MutableStateFlow(null)
    val location get() = _locationFlow.value
    val locationFlow = _locationFlow.asStateFlow()

    /**
     * No replay, one extra slot and DROP_OLDEST, so tryEmit never fails and a slow collector sees
     * only the newest location.
     */
    private val _locationEventFlow: MutableSharedFlow<Location> =
        MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val locationEventFlow = _locationEventFlow.asSharedFlow()

    //region Location Callbacks
    private val fusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(appContext)

    /**
     * High accuracy, asked for about once a second.
     */
    private val locationRequest =
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 1000L
            fastestInterval = 1000L
        }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            val isLocationAvailable = locationAvailability.isLocationAvailable
            Timber.d(
                "onLocationAvailability | isLocationAvailable = $isLocationAvailable; " +
                    "previousValueOfIsLocationAvailable = $previousValueOfIsLocationAvailable"
            )
            // Only real changes are recorded, so for reports true, true, false the previous value
            // ends as true, not the repeated true.
            if (_isLocationAvailableFlow.value != isLocationAvailable) {
                Timber.d("onLocationAvailability | update isLocationAvailableFlow")
                previousValueOfIsLocationAvailable = _isLocationAvailableFlow.value
                _isLocationAvailableFlow.value = isLocationAvailable
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            // A delivered result proves location works, so availability is set to true even if no
            // availability report came first.
            if (isLocationAvailable != true) {
                Timber.d("onLocationResult | set location as available")
                previousValueOfIsLocationAvailable = _isLocationAvailableFlow.value
                _isLocationAvailableFlow.value = true
            }
            this@LocationObserver.onLocation(locationResult.lastLocation)
        }
    }
    //endregion

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    override fun onStart(owner: LifecycleOwner) {
        requestLocationUpdates(owner.lifecycleScope)
    }

    /**
     * If permission was missing at onStart the flag stayed false, so this retries; otherwise it
     * does nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        requestLocationUpdates(owner.lifecycleScope)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Clearing the flag lets the next onStart register again.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        isRequestingLocationUpdates = false
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(coroutineScope: CoroutineScope) {
        if (!isRequestingLocationUpdates && appContext.isLocationPermissionGranted()) {
            isRequestingLocationUpdates = true
            // Deliver the current availability and last known location right away
            coroutineScope.launch {
                // Both lookups run in the owner's lifecycleScope and are cancelled with it; their
                // results go through the same paths as live callbacks.
                val lastLocationAvailability = fusedLocationProviderClient.locationAvailability.await()
                if (lastLocationAvailability != null) {
                    locationCallback.onLocationAvailability(lastLocationAvailability)
                }
            }
            coroutineScope.launch {
                val lastLocation = fusedLocationProviderClient.lastLocation.await()
                if (lastLocation != null) {
                    onLocation(lastLocation)
                }
            }
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    private fun loadAppIfNecessary(location: Location) {
        // A failed load, or a success with status "0", leaves isAppLoaded false, so the next fix
        // tries again.
        if (isAppLoaded || loadAppJob?.isActive == true) return

        // Runs on the IO dispatcher in the owner's scope stored by onCreate.
        loadAppJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = appRepository.loadApp(location.longitude, location.latitude)
            if (result is Result.Success) {
                isAppLoaded = result.data.status != "0"
            }
        }
    }

    private fun onLocation(location: Location) {
        Timber.d(
            "onLocation | location = ${location.latitude}, ${location.longitude}; " +
                "accuracy = ${location.accuracy}; timestamp = ${(location.time / 1000).toInt()}"
        )
        _locationFlow.value = location
        // The result is ignored; with DROP_OLDEST the emit always goes through.
        _locationEventFlow.tryEmit(location)
        loadAppIfNecessary(location)
    }
}

/*
 * Shows a full-screen overlay that blocks the screen while device location is unavailable and the
 * global settings make user location mandatory. A single `state` property drives everything:
 * setting it to LOCATION_NOT_AVAILABLE or WAITING_FOR_LOCATION fills in the matching layout and
 * shows the root, while HIDDEN hides it, subject to the replaceable `canShow` and `onHide` hooks.
 * Flows from `LocationObserver` change the state as availability changes or a location event
 * arrives. The OK button and a one-second poll run `checkLocationSettings`, which asks for the
 * permission, opens app settings or launches the system dialog to enable location, and the
 * launcher callbacks feed the outcome back into `state`.
 */
package sylatro.ua.atom.features.locationmandatory

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.databinding.LocationMandatoryFragmentBinding
import sylatro.ua.atom.extensions.getOpenAppSettingsIntent
import sylatro.ua.atom.extensions.isLocationPermissionGranted
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.map.LocationObserver
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@AndroidEntryPoint
class LocationMandatoryFragment : Hilt_LocationMandatoryFragment() {

    @Inject
    lateinit var appPreferencesRepository: AppPreferencesRepository

    @Inject
    lateinit var locationObserver: LocationObserver

    override val contentLayoutId: Int = R.layout.location_mandatory_fragment

    override val viewModel by viewModels<LocationMandatoryViewModel>()

    private val binding: LocationMandatoryFragmentBinding by viewBinding(
        LocationMandatoryFragmentBinding::bind
    )

    /**
     * Gate consulted by `refresh` and by the `state` setter before showing; returning false keeps
     * the root untouched even though the state field still changes.
     */
    var canShow: () -> Boolean = {
        true
    }

    /**
     * Called by the `state` setter only when moving to HIDDEN; returning true skips hiding the
     * root, so the overlay can stay visible while the state already reads HIDDEN.
     */
    var onHide: () -> Boolean = {
        false
    }

    /**
     * Both collectors are started at construction and tied to the fragment's lifecycle rather than
     * the view's; `launchWhenStarted` suspends them while the fragment is below STARTED.
     */
    init {
        observeLocationAvailability()
        observeLocationFlow()
    }

    private fun observeLocationAvailability() {
        lifecycleScope.launchWhenStarted {
            locationObserver.isLocationAvailableFlow.collect { locationAvailable ->
                if (locationAvailable == false && state == State.HIDDEN) {
                    show()
                } else if (locationAvailable == true) {
                    hide()
                }
            }
        }
    }

    private fun observeLocationFlow() {
        lifecycleScope.launchWhenStarted {
            locationObserver.locationEventFlow.collect {
                // Any location event hides the overlay, but only while the root is visible, so
                // repeated events do not keep re-running the setter and `onHide`.
                if (binding.root.visibility == View.VISIBLE) {
                    hide()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initOkButton()
        checkLocationAvailabilityPeriodically()
        observeOnLocationPermissionResult()
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    override fun setSystemBarsColors() {
    }

    private fun initOkButton() {
        binding.okButton.run {
            setOnClickListener {
                // Disabled to block repeated taps while the check runs. The calls inside only
                // launch activities and do not wait for their results, so the button comes back as
                // soon as the launch returns.
                isEnabled = false
                viewLifecycleOwner.lifecycleScope.launch {
                    if (requireContext().isLocationPermissionGranted()) {
                        checkLocationSettings(requireContext())
                    } else {
                        requestLocationPermission()
                    }
                    isEnabled = true
                }
            }
        }
    }

    // Re-checks the location settings every second while location is not available
    private fun checkLocationAvailabilityPeriodically() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits one second before the first check. The empty `onLocationSettingsDisabled`
            // makes a failing check silent, so the poll never opens the system dialog; only a
            // passing check moves to WAITING_FOR_LOCATION. The loop ends when the view's lifecycle
            // scope is cancelled.
            delay(1000)
            while (true) {
                if (state == State.LOCATION_NOT_AVAILABLE) {
                    checkLocationSettings(
                        requireContext(),
                        onLocationSettingsDisabled = {},
                        onLocationSettingsEnabled = { state = State.WAITING_FOR_LOCATION },
                    )
                }
                delay(1000)
            }
        }
    }

    private fun observeOnLocationPermissionResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onLocationPermissionResult.collect { result ->
                if (result == true) {
                    // Reset before the check so a later collector, such as one for a recreated
                    // view, does not handle the same true result again; a false result is left in
                    // place and triggers nothing.
                    viewModel.onLocationPermissionResult.value = null
                    checkLocationSettings(requireContext())
                }

            }
        }
    }

    /**
     * When allowed and not HIDDEN, `show()` re-derives the state from the observer and reapplies
     * the layout. Otherwise the root is hidden directly without touching `state`, so a later
     * `refresh` can bring it back.
     */
    fun refresh() {
        if (canShow()) {
            if (state != State.HIDDEN) {
                show()
            }
        } else {
            binding.root.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the permission prompt, app settings or the enable-location dialog may
        // have changed the permission or the never-ask-again flag, so the texts and OK label are
        // rebuilt here.
        binding.okButton.isEnabled = true
        when (state) {
            State.LOCATION_NOT_AVAILABLE -> {
                initLocationNotAvailableLayoutTexts()
            }
            State.WAITING_FOR_LOCATION -> {
                initWaitingForLocationLayoutTexts()
            }
            else -> {
            }
        }
    }

    private fun initLocationNotAvailableLayout() {
        initLocationNotAvailableLayoutTexts()
        binding.okButton.visibility = View.VISIBLE
        binding.loadingIndicator.visibility = View.GONE
    }

    /**
     * Preference key for the subtitle text; it can be replaced before the overlay is shown.
     */
    var locationNotAvailableLayoutSubtitleKey: String = "alert_use_current_location"

    private fun initLocationNotAvailableLayoutTexts() {
        binding.run {
            title.text = GlobalData.getString("alert.location.title")
            subtitle.text = GlobalData.getString(locationNotAvailableLayoutSubtitleKey)
        }

        // The label is "alert.ok" when the permission is granted or the system prompt can still be
        // shown; otherwise it is "action_settings". This matches `requestLocationPermission`,
        // which opens app settings when the never-ask-again flag is set.
        viewLifecycleOwner.lifecycleScope.launch {
            val neverAskAgainLocationPermission =
                appPreferencesRepository.preferences.first().neverAskAgainLocationPermission
            binding.okButtonTxtView.text =
                if (requireContext().isLocationPermissionGranted() || !neverAskAgainLocationPermission) {
                    GlobalData.getString("alert.ok")
                } else {
                    GlobalData.getString("action_settings")
                }
        }
    }

    private fun initWaitingForLocationLayout() {
        initWaitingForLocationLayoutTexts()
        binding.okButton.visibility = View.GONE
        binding.loadingIndicator.visibility = View.VISIBLE
    }

    private fun initWaitingForLocationLayoutTexts() {
        binding.run {
            title.text =
                GlobalData.getString("alert.waiting.for.location.title")
            subtitle.text =
                GlobalData.getString(
                    "alert.waiting.for.location.description"
                )
        }
    }

    fun show() {
        // If the observer reports location as available, the overlay waits for a fix; false or
        // null leads to the not-available layout with the OK button.
        state = if (locationObserver.isLocationAvailable == true) {
            State.WAITING_FOR_LOCATION
        } else {
            State.LOCATION_NOT_AVAILABLE
        }
    }

    internal fun hide() {
        state = State.HIDDEN
    }

    enum class State {
        LOCATION_NOT_AVAILABLE,
        WAITING_FOR_LOCATION,
        HIDDEN
    }

    var state: State = State.HIDDEN
        internal set(value) {
            // The field is stored before any check, so an early return leaves the new state in
            // place with the view unchanged. For example, when location is not mandatory, `show()`
            // still records LOCATION_NOT_AVAILABLE, and the poll loop keeps checking settings for
            // it.
            field = value
            val shouldShow = value != State.HIDDEN
            if (shouldShow) {
                if (!GlobalData.settings.isUserLocationMandatory) {
                    return
                }
                if (!canShow()) {
                    return
                }
            } else if (onHide()) {
                    return
            }
            binding.root.visibility = if (shouldShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (shouldShow) {
                if (value == State.LOCATION_NOT_AVAILABLE) {
                    initLocationNotAvailableLayout()
                } else {
                    initWaitingForLocationLayout()
                }
            }
        }

    private val startAppSettingsActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On return from app settings, the overlay is shown again only if the permission is
            // still missing; if it was granted, nothing changes here.
            if (!requireContext().isLocationPermissionGranted()) {
                show()
            }
        }

    private val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The result is passed through the view model so that
            // `observeOnLocationPermissionResult` handles it inside the view's lifecycle scope.
            viewModel.onLocationPermissionResult.value = it
        }

    private val startEnableLocationActivityLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // RESULT_OK means the user turned location on in the system dialog, so the overlay
            // waits for a fix; any other result lets `show()` re-derive the state.
            if (it.resultCode == Activity.RESULT_OK) {
                state = State.WAITING_FOR_LOCATION
            } else {
                show()
            }
        }

    /**
     * When the permission is granted, this runs the full settings check, which may open the
     * enable-location dialog. Without the permission, it shows the caller's rationale if the
     * system asks for one, and otherwise requests the permission or opens settings.
     */
    suspend fun requestLocationPermissionIfNecessary(showRequestPermissionRationale: () -> Unit) {
        val activity = requireActivity()
        checkLocationSettings(
            activity,
            onLocationPermissionDenied = {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    showRequestPermissionRationale()
                } else {
                    requestLocationPermission()
                }
            }
        )
    }

    suspend fun requestLocationPermission() {
        // The stored never-ask-again flag chooses between the app settings screen and the system
        // permission prompt; either way, the result arrives later through the matching launcher.
        if (appPreferencesRepository.preferences.first().neverAskAgainLocationPermission) {
            startAppSettingsActivityLauncher.launch(
                requireContext().getOpenAppSettingsIntent()
            )
        } else {
            requestLocationPermissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * A null `onLocationSettingsDisabled` means a resolvable failure opens the system
     * enable-location dialog; passing a callback suppresses the dialog and calls it instead.
     * Failures that cannot be resolved are dropped when no callback is given.
     */
    suspend fun checkLocationSettings(
        context: Context,
        onLocationPermissionDenied: suspend () -> Unit = {},
        onLocationSettingsDisabled: (() -> Unit)? = null,
        onLocationSettingsEnabled: () -> Unit = {},
    ) {
        if (!context.isLocationPermissionGranted()) {
            onLocationPermissionDenied()
        } else {
            // This request only describes the settings that must be satisfied; no location updates
            // are requested here.
            val locationRequest: LocationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = 1
            locationRequest.fastestInterval = 1
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).setAlwaysShow(true)
            try {
                val client: SettingsClient = LocationServices.getSettingsClient(
                    requireContext()
                )
                val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
                // The await throws when the settings are not satisfied, so success reaches
                // `onLocationSettingsEnabled` and every failure goes to the catch.
                task.await()
                onLocationSettingsEnabled()
            } catch (exception: Exception) {
                if (onLocationSettingsDisabled != null) {
                    onLocationSettingsDisabled()
                } else if (exception is ResolvableApiException) {
                    try {
                        startEnableLocationActivityLauncher.launch(
                            IntentSenderRequest.Builder(exception.resolution).build()
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
        }
    }
}

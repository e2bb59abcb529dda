/*
 * Shows one past ride: its labels and values, start and end pins on a Google map, and a button
 * that fetches an invoice and opens it in another app. onViewCreated wires the close and invoice
 * buttons and starts map setup. The map coroutine suspends until the GoogleMap arrives, configures
 * it, and only then calls loadHistory, whose ride result goes to initView. initView reads the
 * lateinit map, so it must not run before that assignment. Two animation views act as progress
 * indicators: contentLoadingLottie with loadingView covers the ride load, and lottie covers the
 * invoice request.
 */
package sylatro.ua.atom.features.ride.history.item

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.ridehistory.RideHistory
import sylatro.ua.atom.databinding.RideHistoryFragmentBinding
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.toBitmapDescriptor
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.base.BaseFragmentImpl
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

@AndroidEntryPoint
class RideHistoryFragment : Hilt_RideHistoryFragment() {

    override val contentLayoutId: Int
        get() = R.layout.ride_history_fragment
    override val viewModel: RideHistoryViewModel by viewModels()

    private val binding by viewBinding(RideHistoryFragmentBinding::bind)
    /**
     * Assigned only inside initMap's coroutine once getMapAsync answers; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var map: GoogleMap

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initCloseButton()
        initMap()
        initDownloadInvoiceButton()
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
        binding.statusBarGuideline.setAsStatusBarGuideline()
    }

    private fun initCloseButton() {
        binding.close.setOnClickListenerForOneClick {
            popBackStackAndCloseKeyboard()
        }
    }

    private fun initMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.supportMapFragmentContainer) as SupportMapFragment
        // Runs in the view lifecycle scope, so the wait for the map is cancelled when the view is
        // destroyed, and loadHistory is then never reached.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the map fragment delivers its GoogleMap
            map = suspendCancellableCoroutine { continuation -> mapFragment.getMapAsync(continuation::resume) }

            map.uiSettings.apply {
                isCompassEnabled = false
                isMyLocationButtonEnabled = false
                isIndoorLevelPickerEnabled = false
                isMapToolbarEnabled = false
                isTiltGesturesEnabled = false
            }
            map.isIndoorEnabled = false
            map.isBuildingsEnabled = false
            map.isTrafficEnabled = false
            // onMarkerClick returns false, so the map's default marker click handling still runs.
            map.setOnMarkerClickListener { marker: Marker -> onMarkerClick() }

            // The 84 dp top padding also applies to the camera fit in initView, so pins are framed
            // below that strip.
            map.setPadding(0, requireContext().dpToPx(84f), 0, 0)

            // Called here rather than in onViewCreated so that map is set before initView uses it.
            loadHistory()
        }
    }

    private fun initDownloadInvoiceButton() {
        binding.downloadButton.setOnClickListener {
            // lottie is visible only while an invoice request is running, so repeated taps during
            // a request are ignored.
            if (binding.lottie.visibility == VISIBLE) return@setOnClickListener
            // The first callback gets a flag that switches the progress indicator. The second gets
            // the invoice uri to open.
            viewModel.getHistoryItemInvoice(
                viewLifecycleOwner.lifecycleScope,
                { isRequestStarted: Boolean ->
                    toggleDownloadButtonProgressIndicator(
                        isRequestStarted
                    )
                },
                { uri ->
                    try {
                        // The read grant lets the receiving viewer open a content uri it could not
                        // otherwise access.
                        startActivity(Intent(Intent.ACTION_VIEW).setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                    } catch (e: ActivityNotFoundException) {
                        // With no app able to view the uri, the error is logged and reported and
                        // the user gets a toast instead of a crash.
                        Timber.e(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        showToast("Install a PDF viewer application")
                    }
                    // Runs after both outcomes, so the button text always comes back once a uri is
                    // delivered.
                    toggleDownloadButtonProgressIndicator(false)
                })
        }
    }


    /**
     * true shows the spinner in place of the button text, and false restores the text.
     */
    fun toggleDownloadButtonProgressIndicator(isRequestStarted: Boolean) {
        binding.downloadTextView.visibility = if (isRequestStarted) GONE else VISIBLE
        binding.lottie.visibility = if (isRequestStarted) VISIBLE else GONE
    }

    /**
     * The overlay is shown before the request. initView gets the ride, and the trailing lambda
     * hides the overlay whenever the view model calls it.
     */
    private fun loadHistory() {
        binding.contentLoadingLottie.playAnimation()
        binding.contentLoadingLottie.visibility = VISIBLE
        binding.loadingView.visibility = VISIBLE
        viewModel.getHistoryItem(viewLifecycleOwner.lifecycleScope, ::initView) {
            binding.contentLoadingLottie.visibility = GONE
            binding.contentLoadingLottie.cancelAnimation()
            binding.loadingView.visibility = GONE
        }
    }

    private fun initView(rideHistory: RideHistory) {
        binding.startLabel.text = GlobalData.getString("history.start.title")
        binding.rideInfoLabel.text = GlobalData.getString("history.ride.info.title")
        binding.rideIdLabel.text = GlobalData.getString("history.ride.id.title")
        binding.vehicleLabel.text = GlobalData.getString("history.vehicle.title")
        binding.downloadTextView.text = GlobalData.getString("history.download.invoice.button")
        binding.startDate.text = rideHistory.date
        binding.rideInfo.text = rideHistory.info
        binding.price.text = rideHistory.price
        binding.priceOriginal.text = rideHistory.priceInfo
        // A null id shows as empty text instead of "null".
        binding.rideId.text = rideHistory.id?.toString() ?: ""
        binding.vehicle.text = rideHistory.vehicleNr
        // Hidden when the ride has no invoice url, so the download flow can only start for rides
        // that have one.
        binding.downloadButton.visibility = if (rideHistory.invoiceUrl.isNullOrEmpty()) GONE else VISIBLE

        // Position, anchor and icon are set only when start coordinates exist. An anchor of (0.5,
        // 1) puts the pin's bottom centre on the point.
        val startMarkerOptions: MarkerOptions = MarkerOptions().apply {
            val startCoordinatesLatLng = rideHistory.startCoordinates?.toLatLng()
            startCoordinatesLatLng?.let {
                position(startCoordinatesLatLng)
                anchor(0.5f, 1f)
                icon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_start_pin)?.toBitmapDescriptor())
            }
        }
        // Markers are added only for coordinates that exist, so a ride can show zero, one or two
        // pins.
        if (rideHistory.startCoordinates != null) map.addMarker(startMarkerOptions)
        val endMarkerOptions: MarkerOptions = MarkerOptions().apply {
            val endCoordinatesLatLng = rideHistory.endCoordinates?.toLatLng()
            endCoordinatesLatLng?.let {
                position(endCoordinatesLatLng)
                anchor(0.5f, 1f)
                icon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_end_pin)?.toBitmapDescriptor())
            }
        }
        if (rideHistory.endCoordinates != null) map.addMarker(endMarkerOptions)

        // The bounds cover whichever endpoints exist. With only a start point, the bounds shrink
        // to that single point.
        val builder = LatLngBounds.Builder()
        val startCoordinatesLatLng = rideHistory.startCoordinates?.toLatLng()
        startCoordinatesLatLng?.let { builder.include(it) }
        val endCoordinatesLatLng = rideHistory.endCoordinates?.toLatLng()
        endCoordinatesLatLng?.let { builder.include(it) }

        // LatLngBounds.Builder.build throws when nothing was included, so the camera moves only if
        // at least one endpoint exists.
        if (startCoordinatesLatLng != null || endCoordinatesLatLng != null) {
            val bounds = builder.build()
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, requireContext().dpToPx(58f)))
        }

        // The spinner disappears at once while the overlay fades from opaque to clear over 200 ms,
        // speeding up as it goes. What happens at the end of the fade is left to the listener
        // given the binding.
        binding.contentLoadingLottie.visibility = GONE
        binding.loadingView.startAnimation(AlphaAnimation(1f, 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 200
            setAnimationListener(RideHistoryFragmentInitViewClosure1x5x1(binding))
        })
    }

    /**
     * Returning false leaves marker clicks to the map's default behaviour.
     */
    private fun onMarkerClick() = false

}

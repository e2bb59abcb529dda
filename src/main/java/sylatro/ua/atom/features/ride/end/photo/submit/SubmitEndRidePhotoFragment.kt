/*
 * Shows the photo taken at the end of a ride and lets the user either submit it to end the ride or
 * go back to retake it. At init, the view model's location observer is attached to the fragment
 * lifecycle. onViewCreated then sets up the toolbar, the themed submit button, the retake action
 * and the photo load. A global setting decides whether submitting first needs location permission
 * and a known location; if either is missing, a dialog is opened instead. While the ride is
 * ending, the button is disabled and a tinted Lottie animation replaces its label. One callback
 * tells the shared map view model the ride ended, and the other restores the button.
 */
package sylatro.ua.atom.features.ride.end.photo.submit

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import coil.imageLoader
import coil.request.ImageRequest
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.SubmitEndRidePhotoFragmentBinding
import sylatro.ua.atom.extensions.isLocationPermissionGranted
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.base.BaseFragment
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class SubmitEndRidePhotoFragment : Hilt_SubmitEndRidePhotoFragment() {

    override val contentLayoutId = R.layout.submit_end_ride_photo_fragment

    private val binding by viewBinding(SubmitEndRidePhotoFragmentBinding::bind)
    override val doOnInit: () -> Unit = {
        initLifecycleObservers()
    }

    override val viewModel by viewModels<SubmitEndRidePhotoViewModel>()

    /**
     * Scoped to the navigation graph R.id.navigationDrawerFragment, so this instance is shared
     * with other fragments in that graph rather than created for this fragment alone.
     */
    private val mapViewModel by navGraphViewModels<MapViewModel>(R.id.navigationDrawerFragment)

    private fun initLifecycleObservers() {
        // The submit handler later reads this observer's isLocationAvailable.
        lifecycle.addObserver(viewModel.locationObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSystemBarsGuideLines()
        initToolbar(binding.toolbar)
        initSubmitBtn()
        initRetake()
        initPhoto()

    }

    private fun initSystemBarsGuideLines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initRetake() {
        binding.retake.setOnClickListenerForOneClick {
            popBackStackAndCloseKeyboard()
        }
    }

    private fun initPhoto() {
        // Coil enqueues the request and loads the image asynchronously, so the view may stay empty
        // briefly.
        binding.photo.let { imageView ->
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(viewModel.args.photoUri)
                    .target(imageView)
                    .build()
            )
        }
    }

    private fun endRide() {
        // Disabling the button first stops repeated taps from starting a second endRide while one
        // is running, and clearing the label leaves room for the animation.
        binding.submit.isEnabled = false
        binding.createAccountTextView.text = ""
        binding.lottie.playAnimation()
        binding.lottie.isVisible = true
        // KeyPath("**") matches every layer, so the whole animation is tinted with the label's
        // text color, which initSubmitBtn took from the theme.
        binding.lottie.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) {
            return@addValueCallback PorterDuffColorFilter(
                binding.createAccountTextView.currentTextColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // Passes the view's lifecycle scope, which is cancelled when the view is destroyed.
        viewModel.endRide(viewLifecycleOwner.lifecycleScope, {

            mapViewModel.onRideEnded(vehicleId = viewModel.args.vehicle.id)

        }, {
            binding.lottie.isGone = true
            binding.submit.isEnabled = true
            // Puts back the label that was cleared when submission started.
            binding.createAccountTextView.text = GlobalData.getString("park.proof.submit")
        })
    }

    private fun initSubmitBtn() {
        val foregroundColor = TypedValue()
        // If activity is null, nothing is resolved and data stays 0, which gives a fully
        // transparent color.
        activity?.theme?.resolveAttribute(R.attr.active_button_hex_text_color, foregroundColor, true)
        binding.createAccountTextView.setTextColor(foregroundColor.data)

        val backgroundColor = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.colorPrimary, backgroundColor, true)
        binding.submit.setCardBackgroundColor(backgroundColor.data)

        binding.border.setBackgroundResource(R.drawable.active_button_border)

        val borderWidth = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.active_button_hex_border_width, borderWidth, true)
        // Only zero versus nonzero matters here: any nonzero raw value turns off the card's
        // shadow.
        if (0f != borderWidth.data.toFloat()) {
            binding.submit.elevation = 0f
        }

        binding.submit.setOnClickListener { view ->
            if (GlobalData.settings.isUserEndLocationMandatory) {
                if (requireContext().isLocationPermissionGranted()) {
                    // Only an exact true passes, so a null availability is treated like no
                    // location.
                    if (viewModel.locationObserver.isLocationAvailable == true) {
                        endRide()
                    } else {
                        viewModel.navigateToEndRideLocationMandatoryDialog()
                    }
                } else {
                    viewModel.navigateToEndRideLocationMandatoryDialog()
                }
            } else {
                endRide()
            }
        }
    }

    /**
     * Every visible text comes from GlobalData keys. endRide restores the submit label with the
     * same key.
     */
    override fun setLocalization() {
        binding.toolbar.title.text = GlobalData.getString("park.proof.submit.photo")
        binding.shouldSee.text = GlobalData.getString("park.proof.info.title")
        binding.scooterParked.text = GlobalData.getString("park.proof.info.1")
        binding.scooterLocked.text = GlobalData.getString("park.proof.info.2")
        binding.createAccountTextView.text = GlobalData.getString("park.proof.submit")
        binding.retakeLabel.text = GlobalData.getString("park.proof.retake")
    }
}

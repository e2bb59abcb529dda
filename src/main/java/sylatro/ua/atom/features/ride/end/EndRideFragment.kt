/*
 * Shows the end-of-ride screen: it loads the "END" short tutorials into a list of numbered step
 * rows and ends the ride when the button is tapped. Before ending, settings decide whether the
 * user must first take a photo or share a location. While tutorials load, a loading animation is
 * shown, and the rows are built only after the root view has been laid out. Ending the ride
 * disables the button and plays a tinted Lottie animation; success passes the vehicle id to the
 * shared map view model, and an error restores the button. A flag that the location-outdated
 * dialog writes to this back stack entry reopens the location-mandatory dialog.
 */
package sylatro.ua.atom.features.ride.end

import android.graphics.Color
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnLayoutChangeListener
import android.view.View.VISIBLE
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import coil.load
import coil.size.Scale

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.imageview.ShapeableImageView

import dagger.hilt.android.AndroidEntryPoint

import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.EndRideFragmentBinding
import sylatro.ua.atom.extensions.isLocationPermissionGranted
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedDialog

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

@AndroidEntryPoint
class EndRideFragment : Hilt_EndRideFragment() {
    override val contentLayoutId = R.layout.end_ride_fragment
    override val viewModel by viewModels<EndRideViewModel>()

    private val binding by viewBinding(EndRideFragmentBinding::bind)

    /**
     * Scoped to the navigationDrawerFragment graph, so this instance is shared with the other
     * screens in that graph and learns about the ended ride through onRideEnded.
     */
    private val mapViewModel by navGraphViewModels<MapViewModel>(R.id.navigationDrawerFragment)


    override val doOnInit: () -> Unit = { initLifecycleObservers() }
    private fun initLifecycleObservers() {
        // The observer is added to the fragment's lifecycle rather than the view lifecycle, so it
        // keeps following the fragment while the view is recreated.
        lifecycle.addObserver(viewModel.locationObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initToolbar(binding.toolbar)
        binding.chatUs.text = GlobalData.getString("support.title")
        binding.unlock.setCardBackgroundColor(Color.parseColor("#FB4747"))
        setEndRideButtonText()
        initChatUs()
        initEndRide()
        loadTutorials()
        observeEndRideLocationOutdatedOnOk()
    }

    private fun initSystemBarsGuidelines() = binding.run {
        navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun setEndRideButtonText() = binding.run {
        createAccountTextView.text =
            GlobalData.getString("end.ride.button")
    }


    private fun initChatUs() {
        binding.chatUs.setOnClickListener {
            viewModel.navigateToContactSupportFragment()
        }
    }

    /**
     * The photo rule wins over the location rule. The photo branch clears the listener, so further
     * taps do nothing until initEndRide runs again on a new view. With a mandatory location, the
     * ride ends only when permission is granted and isLocationAvailable is exactly true. A missing
     * permission, false or null all open the location-mandatory dialog.
     */
    private fun initEndRide() = binding.run {
        unlock.setOnClickListener {
            if (GlobalData.settings.isEndRidePhotoRequired) {
                unlock.setOnClickListener(null)
                viewModel.navigateToEndRidePhotoFragment()
            } else if (GlobalData.settings.isUserEndLocationMandatory) {
                if (isLocationPermissionGranted()) {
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

    private fun loadTutorials() {
        // onSuccess builds the step rows, and onComplete hides the loading animation.
        viewModel.getShortTutorials(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            tutorialType = "END",
            onSuccess = { initListContainer() },
            onComplete = { showContent() }
        )
    }

    private fun showContent() {
        binding.viewLoading.visibility = GONE
        binding.viewLoading.cancelAnimation()
    }

    /**
     * If the root has not been laid out yet, or a layout is still pending, the work waits in a
     * layout listener. Otherwise it runs at once. Both branches launch the same coroutine block,
     * set the toolbar title to the vehicle name and fill the tutorial list.
     */
    private fun initListContainer() {
        binding.root.let { view ->
            // Wait for the first layout pass before filling the list
            if (!view.isLaidOut || view.isLayoutRequested)
                view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the deferred work runs for only
                        // one layout pass per call.
                        view.removeOnLayoutChangeListener(this)
                        viewLifecycleOwner.lifecycleScope.launch(
                            block = EndRideFragmentInitListContainerClosure1x1x1(this@EndRideFragment, binding)
                        )
                        binding.toolbar.title.text = viewModel.args.vehicle.name
                        initTutorials()
                    }
                })
            else {
                viewLifecycleOwner.lifecycleScope.launch(
                    block = EndRideFragmentInitListContainerClosure1x1x1(this@EndRideFragment, binding)
                )
                binding.toolbar.title.text = viewModel.args.vehicle.name
                initTutorials()
            }
        }
    }

    private fun initTutorials() {
        // isNullOrEmpty also covers a null tutorials object, so a failed or empty load shows the
        // placeholder. With a 1080 px wide display, the placeholder gets 540 px and the message
        // gets 864 px. If no display can be read, both widths become 0.
        if (viewModel.tutorials?.tutorials.isNullOrEmpty()) {
            binding.emptyView.visibility = VISIBLE
            binding.bottom.visibility = VISIBLE
            binding.blur.visibility = GONE
            val size =
                activity?.windowManager?.defaultDisplay?.run { Point().also { getSize(it) } }
            val screenWidth = size?.x ?: 0
            (binding.placeHolder.layoutParams as? RelativeLayout.LayoutParams)
                ?.run { width = screenWidth / 2 }
            (binding.tutorialNotAvailable.layoutParams as? RelativeLayout.LayoutParams)
                ?.run { width = (screenWidth * 0.8).toInt() }
        }
        // Rows are sorted by stepNr, with null counted as 0. The badge shows the position after
        // sorting, not stepNr. For example, steps 3, null and 1 are shown in the order null, 1, 3
        // with badges 1, 2 and 3.
        viewModel.tutorials?.tutorials?.sortedBy { it.stepNr ?: 0 }?.forEachIndexed { index, tutorial ->
            val stepNr = index + 1
            val view = LayoutInflater.from(context)
                .inflate(R.layout.start_ride_step_item_style, binding.listContainer, false)

            view?.findViewById<ShapeableImageView>(R.id.stepImage)?.let { imageView ->
            
                tutorial.borderColor?.let { hexColor ->
                    imageView.strokeColor = ColorStateList.valueOf(Color.parseColor("#$hexColor"))
                }
                // borderWidth is in dp and is converted to whole pixels. At density 2.75, a width
                // of 2 gives 5.5, which rounds to 6 px.
                tutorial.borderWidth?.let { width ->
                
                    val pixelWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        width.toFloat(),
                        imageView.resources.displayMetrics
                    ).roundToInt()
                    imageView.strokeWidth = pixelWidth.toFloat()
                }
                // A null url is passed as an empty string, so the load still runs and the image
                // fills its bounds.
                imageView.load(tutorial.url ?: "") {
                    scale(Scale.FILL)
                }
            }
            view?.findViewById<TextView>(R.id.stepBadge)?.run {
                text = stepNr.toString()
                val value = TypedValue()
                // With resolveRefs set to true, a color reference is followed, so value.data holds
                // the resolved color used for the badge text.
                activity?.theme?.resolveAttribute(
                    R.attr.active_button_hex_text_color,
                    value,
                    true,
                )
                setTextColor(value.data)
            }
            view?.findViewById<TextView>(R.id.stepText)?.run {
                text = tutorial.title ?: ""
                setTextColor(Color.parseColor("#242833"))
            }
            binding.listContainer.addView(view)
        }
    }

    /**
     * Clearing the text leaves room for the animation, and disabling the button blocks repeated
     * end requests while one is running.
     */
    private fun endRide() = binding.run {
        createAccountTextView.text = ""
        lottie.playAnimation()
        lottie.visibility = VISIBLE
        unlock.isEnabled = false

        // The "**" key path matches every layer. Each layer is tinted with the button text's
        // current color, and SRC_ATOP keeps the animation's own transparency.
        lottie.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(createAccountTextView.currentTextColor, PorterDuff.Mode.SRC_ATOP) }
        // On error, the button text, the hidden animation and the enabled state are restored, so
        // the user can try again.
        viewModel.endRide(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            onSuccess = { mapViewModel.onRideEnded(viewModel.args.vehicle.id) },
            onError = {
                setEndRideButtonText()
                lottie.visibility = GONE
                unlock.isEnabled = true
            }
        )
    }

    override fun setLocalization() = binding.run {
        // Fills the text shown when no tutorials are available.
        tutorialNotAvailable.text = GlobalData.getString("tutorial.placeholder.text")
    }


    private fun observeEndRideLocationOutdatedOnOk() {
        // The dialog writes its result into this screen's back stack entry. Any value written
        // there, true or false, reopens the location-mandatory dialog.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>(EndRideLocationOutdatedDialog.KEY_END_RIDE_LOCATION_OUTDATED_ON_OK).observe(
                viewLifecycleOwner
            ) {
                viewModel.navigateToEndRideLocationMandatoryDialog()
                // Removing the key clears the stored result, so it is not delivered again when the
                // view is recreated and the observer attaches anew.
                savedStateHandle.remove<Boolean>(EndRideLocationOutdatedDialog.KEY_END_RIDE_LOCATION_OUTDATED_ON_OK)
            }
        }
    }
}

/*
 * Shows the start-ride screen: an unlock button that starts a ride, a support link and a numbered
 * list of tutorial steps that the view model loads. onViewCreated styles the button from theme
 * attributes, wires the click handlers and asks the view model for tutorials, passing
 * initListContainer and showContent as callbacks. initListContainer waits until the root view has
 * been laid out, then fills listContainer through initTutorials. startTrip hands the started ride
 * to the MapViewModel shared across the navigationDrawerFragment graph.
 */
package sylatro.ua.atom.features.ride.start

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.imageview.ShapeableImageView

import dagger.hilt.android.AndroidEntryPoint

import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.StartRideFragmentBinding
import sylatro.ua.atom.extensions.getColorCompat
import sylatro.ua.atom.extensions.setNavigationBarBackgroundColor
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.helper.GlobalData

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

@AndroidEntryPoint
class StartRideFragment : Hilt_StartRideFragment() {

    override val contentLayoutId = R.layout.start_ride_fragment

    override val viewModel: StartRideViewModel by viewModels()

    private val binding by viewBinding(StartRideFragmentBinding::bind)

    /**
     * Scoped to the navigationDrawerFragment graph, so other fragments in that graph see the same
     * instance; startTrip forwards the started ride to it.
     */
    private val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)

    /**
     * Observes the fragment lifecycle, not the view lifecycle, so locationObserver keeps running
     * across view recreation.
     */
    override val doOnInit: () -> Unit = {
        initLifecycleObservers()
    }

    private fun initLifecycleObservers() {
        lifecycle.addObserver(viewModel.locationObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initToolbar(binding.toolbar)

        binding.chatUs.text = GlobalData.getString("support.title")
        binding.createAccountTextView.text = GlobalData.getString("unlock.button")

        binding.unlock.setCardBackgroundColor(
            with(TypedValue()) {
                activity?.theme?.resolveAttribute(
                    R.attr.colorPrimary, this, true
                )
                data
            }
        )

        binding.createAccountTextView.setTextColor(
            with(TypedValue()) {
                activity?.theme?.resolveAttribute(
                    R.attr.active_button_hex_text_color, this, true
                )
                data
            }
        )

        binding.border.setBackgroundResource(R.drawable.active_button_border)

        // data holds the attribute's raw packed value, not pixels; it is only compared with zero
        // to tell whether a border is set.
        val borderWidth = with(TypedValue()) {
            activity?.theme?.resolveAttribute(
                R.attr.active_button_hex_border_width, this, true
            )
            data
        }

        // A bordered button is drawn flat
        if (0f != borderWidth.toFloat()) {
            binding.unlock.elevation = 0f

        }

        // Listeners are attached before loading starts, and loading only begins once the button is
        // styled.
        initChatUs()
        initUnlock()
        loadTutorials()
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initChatUs() {
        binding.chatUs.setOnClickListener { viewModel.navigateToContactSupportFragment() }
    }

    private fun initUnlock() {
        binding.unlock.setOnClickListener { startTrip() }
    }

    private fun loadTutorials() {
        // The view model gets the view lifecycle scope, so loading stops when the view is
        // destroyed.
        viewModel.getShortTutorials(
            viewLifecycleOwner.lifecycleScope, "START",
            ::initListContainer, ::showContent
        )
    }

    /**
     * Hides and stops the loading animation once loading is done.
     */
    private fun showContent() {
        binding.run {
            viewLoading.visibility = View.GONE
            viewLoading.cancelAnimation()
        }
    }

    private fun initListContainer() {
        val rootView = binding.root
        // Sizes such as toolbar and bottom-panel heights are only known after layout, so the work
        // runs now if layout is done and otherwise waits for the next layout pass.
        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
            viewLifecycleOwner.lifecycleScope.launch(block = StartRideFragmentInitListContainerClosure1x1x1(this, binding))
            binding.toolbar.title.text = viewModel.args.vehicle.name
            initTutorials()
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, so the list is filled only once even when
                    // layout repeats.
                    view.removeOnLayoutChangeListener(this)
                    viewLifecycleOwner.lifecycleScope.launch(block = StartRideFragmentInitListContainerClosure1x1x1(this@StartRideFragment, binding))
                    binding.toolbar.title.text = viewModel.args.vehicle.name
                    initTutorials()
                }
            })
        }
    }

    private fun initTutorials() {
        // A null or empty list shows the empty state and sizes it from the screen width; on a
        // 1080-pixel-wide screen the placeholder gets 540 pixels and the message 864.
        if (viewModel.tutorials?.tutorials.isNullOrEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.bottom.visibility = View.VISIBLE
            binding.blur.visibility = View.GONE
            val display: Display? = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            val screenWidth = size.x

            with(binding.placeHolder.layoutParams as? RelativeLayout.LayoutParams) {
                this?.width = screenWidth / 2
            }

            with(binding.tutorialNotAvailable.layoutParams as? RelativeLayout.LayoutParams) {
                this?.width = (0.8 * screenWidth).toInt()
            }
        }

        // A missing stepNr sorts as 0, and the badge shows the position, not stepNr: steps
        // numbered 3, null and 1 appear in the order null, 1, 3 with badges 1, 2 and 3.
        viewModel.tutorials?.tutorials?.sortedBy { tut -> tut.stepNr ?: 0
        }?.forEachIndexed { index, tutorial ->

            val view = LayoutInflater.from(context)
                .inflate(R.layout.start_ride_step_item_style, binding.listContainer, false)

            view?.findViewById<ShapeableImageView>(R.id.stepImage)?.apply {
                tutorial.borderColor?.let {
                    // The colour is stored without a leading '#'; a malformed value makes
                    // parseColor throw IllegalArgumentException.
                    this.strokeColor = ColorStateList.valueOf(Color.parseColor("#$it"))
                }
                tutorial.borderWidth?.let {
                    // borderWidth is in dp; it is converted to pixels and rounded to a whole
                    // pixel, so 1.5 dp at density 2 gives 3 px.
                    this.strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        it.toFloat(),
                        resources.displayMetrics
                    ).roundToInt().toFloat()
                }

                val imageUrl = tutorial.url ?: ""
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .target(this)
                        .scale(Scale.FILL)
                        .build()
                )
            }

            view?.findViewById<TextView>(R.id.stepBadge)?.apply {
                text = "${index + 1}"
                setTextColor(
                    with(TypedValue()) {
                        activity?.theme?.resolveAttribute(
                            R.attr.active_button_hex_text_color, this, true
                        )
                        data
                    }
                )
            }

            view?.findViewById<TextView>(R.id.stepText)?.apply {
                text = tutorial.title ?: ""
                setTextColor(Color.parseColor("#242833"))
            }

            binding.listContainer.addView(view)
        }
    }

    private fun startTrip() {
        // Clears the label and disables the button, so the animation stands in for the text and
        // repeat taps cannot start a second ride.
        binding.createAccountTextView.text = ""
        binding.lottie.run {
            playAnimation()
            visibility = View.VISIBLE
        }
        binding.unlock.isEnabled = false

        binding.lottie.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(binding.createAccountTextView.currentTextColor, PorterDuff.Mode.SRC_ATOP)
        }

        // The first callback passes the ride result to the shared MapViewModel; the second gets
        // the binding.
        viewModel.startRide(
            viewLifecycleOwner.lifecycleScope, { mapViewModel.onRideStarted(it) },
            StartRideFragmentStartTripClosure1x3(binding)
        )
    }


    override fun setSystemBarsColors() {
        super.setSystemBarsColors()
        // Runs after super, so this navigation bar colour replaces any colour the base class sets.
        requireContext().apply { setNavigationBarBackgroundColor(getColorCompat(R.color.white_percent_95)) }
    }

    override fun setLocalization() {
        // Only the placeholder text is set here; the other labels are set in onViewCreated.
        binding.tutorialNotAvailable.text = GlobalData.getString("tutorial.placeholder.text")
    }
}

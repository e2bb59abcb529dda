/*
 * Shows the ride tutorials as pages in a pager, split into two groups that match two tabs: start
 * tutorials first, then end tutorials. onViewCreated sets up the pager, tabs and next button, then
 * asks the view model to load the tutorials. When they arrive, initView fills the adapter and
 * showContent hides the loading animation. After that, each page change goes through
 * nextButtonTitle, which updates the button text, the selected tab and the dot indicators.
 * rideTutorialCount is the shared boundary between the two groups.
 */
package sylatro.ua.atom.features.ride.tutorial

import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.tutorial.Tutorial
import sylatro.ua.atom.databinding.TutorialFragmentBinding
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.dpToPxF
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment() {

    /**
     * Number of start tutorials, set in initView and 0 until then. Pager positions below it belong
     * to the first tab, and positions from it onward belong to the second tab.
     */
    var rideTutorialCount = 0

    /**
     * Nullable because it is built in onViewCreated. Every read falls back to an item count of 0.
     */
    private var tutorialStateAdapter: TutorialStateAdapter? = null

    override val contentLayoutId: Int = R.layout.tutorial_fragment

    override val viewModel: TutorialViewModel by viewModels()

    private val binding: TutorialFragmentBinding by viewBinding(TutorialFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            initSystemBarsGuidelines()

            initToolbar(toolbar)

            // Created before initViewPager so the pager is attached to a real adapter rather than
            // null.
            tutorialStateAdapter = TutorialStateAdapter(this@TutorialFragment)
            initViewPager()
            initTabLayout()
            initNextButton()
            // Called last so the loading callbacks find the pager, tabs and button already wired.
            loadTutorials()
        }
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initViewPager() {
        binding.viewPager.adapter = tutorialStateAdapter
        // Each selected page updates the button text, tab selection and dots in one place.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                nextButtonTitle(position)
            }
        })
    }

    private fun initTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(
            TutorialFragmentInitTabLayoutClosure1x1(
                binding, this
            )
        )
    }

    private fun initNextButton() {
        binding.apply {
            nextButton.setOnClickListener {
                // For example, with 3 pages and the current item at 2, nextPosition is 3, which is
                // at least 3, so the screen closes. With no pages loaded, any tap closes.
                val nextPosition = viewPager.currentItem + 1
                if (nextPosition >= (tutorialStateAdapter?.itemCount ?: 0)) {
                    // The listener is cleared before popping so a quick second tap cannot pop the
                    // back stack again.
                    nextButton.setOnClickListener(null)
                    popBackStackAndCloseKeyboard()
                } else {
                    viewPager.setCurrentItem(nextPosition)
                }
            }

            val outValue = TypedValue()
            // If the theme does not resolve the attribute, outValue.data stays 0 and the elevation
            // is kept.
            activity?.theme?.resolveAttribute(R.attr.active_button_hex_border_width, outValue, true)
            val borderWidth = outValue.data.toFloat()

            if (0f != borderWidth) {
                nextButton.elevation = 0f
            }
        }
    }

    private fun loadTutorials() {
        // Bound to the view's lifecycle scope; the first callback fills the views and the second
        // reveals them.
        viewModel.getTutorials(
            viewLifecycleOwner.lifecycleScope,
            { initView() },
            { showContent() }
        )
    }

    private fun showContent() {
        binding.apply {
            // Hides the loading animation and cancels it so it does not keep running while
            // invisible.
            lottie.visibility = View.GONE
            lottie.cancelAnimation()
            contentView.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        binding.apply {
            val tutorials = viewModel.tutorials
            // If only start tutorials exist, the second tab is dropped. If only end tutorials
            // exist, the first tab is dropped. If both groups are empty or nothing loaded, the
            // tabs are hidden and the empty placeholder is shown instead.
            if (tutorials != null && false == tutorials.startTutorials?.isEmpty() && tutorials.endTutorials.isEmpty()) {
                tabLayout.removeTabAt(1)
            } else if (tutorials != null && true == tutorials.startTutorials?.isEmpty() && !tutorials.endTutorials.isEmpty()) {
                tabLayout.removeTabAt(0)
            } else if (tutorials == null || tutorials.startTutorials.isEmpty() && tutorials.endTutorials.isEmpty()) {
                tabLayout.removeAllTabs()
                tabLayout.visibility = View.GONE
                decoreLine.visibility = View.GONE

                emptyView.visibility = View.VISIBLE
                // Sizes the placeholder from the screen width. For example, a width of 1080 px
                // gives a 540 px image and an 864 px message.
                val display = activity?.windowManager?.defaultDisplay
                val screenSize = Point()
                display?.getSize(screenSize)
                val width = screenSize.x
                (placeHolder.layoutParams as? RelativeLayout.LayoutParams)?.width = width / 2
                (tutorialNotAvailable.layoutParams as? RelativeLayout.LayoutParams)?.width =
                    (width * 0.8).toInt()
            }

            // Start pages are added first below, so this count is the index of the first end page.
            rideTutorialCount = tutorials?.startTutorials?.size ?: 0

            // Each group is ordered by stepNr, with a missing stepNr sorting as 0. The start group
            // is added before the end group so pager positions follow the tab order.
            tutorials?.startTutorials?.sortedBy {
                it.stepNr ?: 0
            }?.forEach {
                tutorialStateAdapter?.addTutorial(it)
            }

            tutorials?.endTutorials?.sortedBy {
                it.stepNr ?: 0
            }?.forEach {
                tutorialStateAdapter?.addTutorial(it)
            }

            // With zero or one page, the first page is also the last, so the button reads close
            // from the start.
            if ((tutorialStateAdapter?.itemCount ?: 0) == 0 || 1 == (tutorialStateAdapter?.itemCount ?: 0)) {
                button.text = GlobalData.getString("tutorial.close")
            }
        }
    }

    private fun nextButtonTitle(position: Int = 0) {
        binding.apply {
            // For example, with 4 pages, position 3 is at least 3 and shows close, while positions
            // 0 to 2 show next. With 0 pages, the limit is -1, so the button always reads close.
            if (position >= (tutorialStateAdapter?.itemCount ?: 0) - 1) {
                button.text = GlobalData.getString("tutorial.close")
            } else {
                button.text = GlobalData.getString("tutorial.next")
            }

            // Resets the scroll so every newly selected page is shown from its top.
            viewPagerScrollView.scrollY = 0

            // For example, with 3 start pages, position 4 is end-group index 1. If the matching
            // tab is not selected yet, it is only selected here, and no dots are drawn in this
            // call.
            if (position >= rideTutorialCount) {
                if (tabLayout.getTabAt(1)?.isSelected == true) {
                    setDotIndicators(position - rideTutorialCount, viewModel.tutorials?.endTutorials)
                } else {
                    tabLayout.getTabAt(1)?.select()
                }
            } else {
                if (tabLayout.getTabAt(0)?.isSelected == true) {
                    setDotIndicators(position, viewModel.tutorials?.startTutorials)
                } else {
                    tabLayout.getTabAt(0)?.select()
                }
            }
        }
    }

    /**
     * Draws one dot per tutorial in the given group and colours the one at selectedPosition with
     * the primary colour. A null group or a group of at most one draws no dots. It draws at once
     * if the root is laid out with no pending layout, and otherwise waits for the next layout
     * change.
     */
    internal fun setDotIndicators(selectedPosition: Int, tutorials: List<Tutorial>?) {
        if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
            binding.dotIndicators.removeAllViewsInLayout()
            if (tutorials != null && tutorials.size > 1) {
                val grayColor = ContextCompat.getColor(requireContext(), R.color.grayLight3)
                val selectedColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                tutorials.forEachIndexed { index, _ ->
                    val dotIndicator = ShapeableImageView(requireContext()).apply {
                        // An 8 dp square with 8 dp margins on each side and 4 dp corners, which is
                        // half its size, so each dot is round.
                        val dotSize = requireContext().dpToPx(8f)
                        layoutParams = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                            marginStart = dotSize
                            marginEnd = dotSize
                        }

                        val shapeAppearanceModelBuilder = shapeAppearanceModel.toBuilder()
                        val cornerSize = requireContext().dpToPxF(4f)
                        shapeAppearanceModelBuilder.setAllCornerSizes(cornerSize)
                        shapeAppearanceModel = shapeAppearanceModelBuilder.build()

                        setBackgroundColor(if (selectedPosition == index) selectedColor else grayColor)
                    }
                    binding.dotIndicators.addView(dotIndicator)
                }
            }
        } else {
            // A one-shot listener that removes itself before drawing, so later layouts do not
            // redraw with a stale position. It builds the same dots as the immediate branch above.
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding.dotIndicators.removeAllViewsInLayout()
                    if (tutorials != null && tutorials.size > 1) {
                        val grayColor = ContextCompat.getColor(requireContext(), R.color.grayLight3)
                        val selectedColor =
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                        tutorials.forEachIndexed { index, _ ->
                            val dotIndicator =
                                ShapeableImageView(requireContext()).apply {
                                    val dotSize = requireContext().dpToPx(8f)
                                    layoutParams = LinearLayout.LayoutParams(dotSize, dotSize)
                                        .apply {
                                            marginStart = dotSize
                                            marginEnd = dotSize
                                        }

                                    val shapeAppearanceModelBuilder =
                                        shapeAppearanceModel.toBuilder()
                                    val cornerSize = requireContext().dpToPxF(4f)
                                    shapeAppearanceModelBuilder.setAllCornerSizes(cornerSize)
                                    shapeAppearanceModel = shapeAppearanceModelBuilder.build()

                                    setBackgroundColor(if (selectedPosition == index) selectedColor else grayColor)
                                }
                            binding.dotIndicators.addView(dotIndicator)
                        }
                    }
                }
            })
        }
    }

    /**
     * Looks up each text by key in GlobalData. The button starts as next, and initView and
     * nextButtonTitle can later switch it to close.
     */
    override fun setLocalization() {
        binding.apply {
            toolbar.title.text = GlobalData.getString("tutorial.title")

            tabLayout.getTabAt(1)?.text = GlobalData.getString("how.to.park")
            tabLayout.getTabAt(0)?.text = GlobalData.getString("how.to.ride")

            button.text = GlobalData.getString("tutorial.next")
            tutorialNotAvailable.text = GlobalData.getString("tutorial.placeholder.text")
        }
    }
}

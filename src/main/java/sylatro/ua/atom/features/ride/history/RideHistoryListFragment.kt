/*
 * Lists the user's ride history page by page. On first display it requests page 1 while a
 * black-tinted Lottie animation plays. The result then shows either an empty-state placeholder or
 * the list. Further pages are requested when the paging RecyclerView reports a page change, until
 * the view model's isLast is set. The adapter is held by the fragment rather than the view, so
 * rows loaded earlier are shown again without a new request when the view is recreated. Tapping a
 * row passes its id to the view model for navigation.
 */
package sylatro.ua.atom.features.ride.history

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.RideHistoryListFragmentBinding
import sylatro.ua.atom.extensions.gone
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.extensions.visible
import sylatro.ua.atom.features.base.BaseFragment
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.paginationrecyclerview.OnPageChangeListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RideHistoryListFragment : Hilt_RideHistoryListFragment(), OnPageChangeListener {

    override val contentLayoutId = R.layout.ride_history_list_fragment

    override val viewModel: RideHistoryListViewModel by viewModels()

    private val binding by viewBinding(RideHistoryListFragmentBinding::bind)

    /**
     * This is created once per fragment instance, not once per view, so loaded rows survive view
     * recreation. The click callback reads viewModel lazily, when a row is tapped.
     */
    private val rideHistoryListAdapter =
        RideHistoryListAdapter(arrayListOf()) { viewModel.navigateToRideHistoryFragment(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initToolbar(toolbar)
        initRideHistoryList()
        initBottom()
    }

    private fun RideHistoryListFragmentBinding.initSystemBarsGuidelines() =
        navigationBarGuideline.setAsNavigationBarGuideline()

    private fun RideHistoryListFragmentBinding.initRideHistoryList() = rideHistoryList.run {
        layoutManager = LinearLayoutManager(context)
        adapter = rideHistoryListAdapter
        setOnPageChangeListener(this@RideHistoryListFragment)
        // An empty adapter means nothing has been loaded yet, so loading starts from page 1.
        // Otherwise the earlier rows are shown as they are and the loading and empty views are
        // hidden.
        if (rideHistoryListAdapter.itemCount == 0) {
            loadHistory(1)
        } else {
            lottie.gone()
            empty.gone()
            visible()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The list's bottom padding follows the navigation bar height. Collection runs in the
            // view lifecycle scope, so it stops when the view is destroyed.
            viewModel.navigationBarHeight.collect { height ->
                setPadding(0, 0, 0, height)
            }
        }
    }

    private fun RideHistoryListFragmentBinding.initBottom() = bottom.run {
        setOnClickListenerForOneClick {
            popBackStackAndCloseKeyboard()
        }
    }

    override fun onPageChange(page: Int) {
        // Once the view model marks the last page, no further requests are made. Otherwise the
        // page after the reported one is fetched; for example, page 2 leads to a request for page
        // 3.
        if (viewModel.isLast) return
        binding.loadHistory(page + 1)
    }

    private fun RideHistoryListFragmentBinding.loadHistory(page: Int) {
        // The loading animation is shown only for the first page. Later pages are appended without
        // it.
        if (page == 1) {
            lottie.run {
                playAnimation()
                visible()
                // Tint the whole loading animation black
                addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        viewModel.getHistory(
            viewLifecycleOwner.lifecycleScope,
            page,
            { rideHistoryListResponse ->
                if (page == 1 && rideHistoryListResponse.rideHistory.isEmpty() && !rideHistoryListResponse.page.hasNext) {
                    lottie.gone()
                    empty.visible()
                    historyImage.load(GlobalData.settings.historyPlaceholderImageLink) {
                        crossfade(true)
                        crossfade(1000)
                    }
                    rideHistoryList.gone()
                } else {
                    lottie.gone()
                    empty.gone()
                    rideHistoryList.visible()
                    rideHistoryListAdapter.add(rideHistoryListResponse.rideHistory)
                }
            }, {
                // On failure only the animation is hidden. The empty view and the list keep their
                // current visibility.
                lottie.gone()
            }
        )
    }

    override fun setLocalization() {
        binding.run {
            toolbar.title.text = GlobalData.getString("menu.ride.history")
            findScooters.text = GlobalData.getString("history.placeholder.button")
            noRidesYetTitle.text = GlobalData.getString("history.placeholder.title")
            noRidesYetSubtitle.text = GlobalData.getString("history.placeholder.subtitle")
        }
    }

}

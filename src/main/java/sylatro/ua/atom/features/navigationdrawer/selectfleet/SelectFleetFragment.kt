/*
 * Shows the signed-in user's fleets in a vertical list and saves the fleet the user taps. The
 * adapter is built once in onCreate with a callback that saves the tapped fleet's id through the
 * view model. onViewCreated then sets up the toolbar and the list. The list's bottom padding
 * follows the view model's navigation bar height, and the adapter gets the current fleet id before
 * it gets the fleet items.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.user.Fleet
import sylatro.ua.atom.databinding.SelectFleetFragmentBinding
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectFleetFragment : Hilt_SelectFleetFragment() {

    override val contentLayoutId: Int = R.layout.select_fleet_fragment

    override val viewModel: SelectFleetViewModel by viewModels()

    private val binding by viewBinding(SelectFleetFragmentBinding::bind)

    private lateinit var selectFleetListAdapter: SelectFleetListAdapter

    /**
     * The save runs in the view's lifecycle scope, so a save still running when the view is
     * destroyed is cancelled with it.
     */
    private val selectFleet: (Fleet) -> Unit = { fleet ->
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.saveUserFleetId(fleet.id)
        }
    }

    //-------------------------------------------FRAGMENT LIFECYCLE-------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is created in onCreate rather than onViewCreated, so the same instance is
        // attached again whenever the view is recreated.
        selectFleetListAdapter = SelectFleetListAdapter(selectFleet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(binding.toolbar)
        initFleetRecyclerView()
    }

    //-------------------------------------------SETUP-------------------------------------------

    private fun initFleetRecyclerView() {
        val rvFleet = binding.fleetRecyclerView

        rvFleet.adapter = selectFleetListAdapter
        rvFleet.layoutManager = LinearLayoutManager(requireContext())
        (rvFleet.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Keep the list clear of the navigation bar
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationBarHeight.collect {
                // Padding is 24 dp in pixels plus the latest emitted height, and each new emission
                // replaces the previous padding.
                rvFleet.setPadding(0, 0, 0, requireContext().dpToPx(24f) + it)
            }
        }

        setUserFleet()
    }

    private fun setUserFleet() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter receives the current fleet id before the items are set.
            selectFleetListAdapter.setUserFleetId(viewModel.getUserFleetId())
            // If there is no user or the user has no fleets, the list is set to empty.
            selectFleetListAdapter.setItems(viewModel.userRepository.user?.fleets ?: listOf())
        }
    }

    //-------------------------------------------LOCALIZATION-------------------------------------------

    override fun setLocalization() {
        // The toolbar title is looked up by key in GlobalData.
        binding.toolbar.title.text = GlobalData.getString("menu.fleet")
    }

}

/*
 * Lets the user filter the map by vehicle type and turn parking points on or off, writing each
 * choice into a MapViewModel shared across the navigation graph. onViewCreated first builds the
 * views and the adapter, then starts coroutines that collect the shared model's flows and feed
 * them back into the views. The observers run after the init calls, so vehicleTypeListAdapter is
 * already assigned when they start. The adapter callback, the parking switch and the clear button
 * write back into the model by assigning `value`.
 */
package sylatro.ua.atom.features.map.filter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.MapFilterDialogBinding
import sylatro.ua.atom.extensions.getSecondaryColor
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.setOnClickListenerWithDelayForSecondClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapFilterDialog : Hilt_MapFilterDialog() {

    override val viewModel: MapFilterViewModel by viewModels()
    override val contentLayoutId = R.layout.map_filter_dialog
    internal val binding by viewBinding(MapFilterDialogBinding::bind)
    /**
     * Scoped to the navigationDrawerFragment graph, so this dialog shares one instance with other
     * destinations in that graph, and filter changes outlive the dialog.
     */
    internal val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) { defaultViewModelProviderFactory }
    /**
     * Assigned only in initVehicleTypes, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var vehicleTypeListAdapter: VehicleTypeListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        initVehicleTypes()
        initShowParking()
        initCloseButton()
        initClearAllButton()

        // Each collector is tied to the view lifecycle and is cancelled when the dialog's view is
        // destroyed.
        observeVehicleTypes()
        observeParkingPlaces()
        observeUserSelectedVehicleTypes()
        observeActiveVehicleIds()
    }

    private fun initTitle() {
        binding.title.text = GlobalData.getString("map.filter.title")
    }

    private fun initVehicleTypes() {
        vehicleTypeListAdapter = VehicleTypeListAdapter(
            { item, isSelected ->
                mapViewModel.selectedVehicleTypes.value = if (isSelected) {
                    mapViewModel.selectedVehicleTypes.value.plus(item)
                } else {
                    mapViewModel.selectedVehicleTypes.value.minus(item)
                }
            },
            {
                // True only when some vehicle ids are active and maxRides is above 1. For example,
                // maxRides of 1 gives false whatever the ids are.
                mapViewModel.activeVehicleIds.value.isNotEmpty() && mapViewModel.maxRides.value > 1
            }
        )
        binding.vehicleTypes.adapter = vehicleTypeListAdapter
    }

    private fun initShowParking() {
        binding.showParkingLabel.text = GlobalData.getString("map.filter.parking.title")

        val switch = binding.showParkingSwitch

        // Tint colors for the ON and OFF states
        val secondaryColor = switch.context.getSecondaryColor()
        val surface = switch.context.resolveAttribute(R.attr.colorSurface)
        val trackSecondaryColor = switch.context.getSecondaryColor(150)
        val onSurface = switch.context.resolveAttribute(R.attr.colorOnSurface)

        val trackTintList = intArrayOf(
            trackSecondaryColor,
            onSurface,
        )

        val thumbTintList = intArrayOf(
            secondaryColor,
            surface,
        )

        // ColorStateList takes the first state set that matches, and the empty set matches every
        // state. It must therefore stay last, or the checked colours would never apply. Each row
        // pairs by index with the colour at the same position in the tint arrays.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), //ON
            intArrayOf() //OFF
        )

        switch.thumbTintList = ColorStateList(states, thumbTintList)

        switch.trackTintList = ColorStateList(states, trackTintList)

        viewLifecycleOwner.lifecycleScope.launch(block = MapFilterDialogInitShowParkingClosure1x1x1(switch, this))

        // The listener is attached after the launch, so any later programmatic change to the
        // checked state also writes to showParkingPoints.
        switch.setOnCheckedChangeListener { _, isChecked ->
            mapViewModel.showParkingPoints.value = isChecked
        }
    }

    private fun initCloseButton() {
        binding.close.setOnClickListenerForOneClick {
            popBackStackAndCloseKeyboard()
        }
    }

    private fun initClearAllButton() {
        binding.clearAll.text = GlobalData.getString("map.filter.clear.text")
        // Both the model list and the adapter's own selection are reset, so the two agree after
        // clearing.
        binding.clearAll.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
            mapViewModel.selectedVehicleTypes.value = emptyList()
            vehicleTypeListAdapter.setSelectedItems(emptyList())
        }
    }

    private fun observeVehicleTypes() {
        viewLifecycleOwner.lifecycleScope.launch {
            mapViewModel.vehicleTypes.collect(MapFilterDialogObserveVehicleTypesInvokeSuspendInlinedCollectClosure1x1(this@MapFilterDialog))
        }
    }

    private fun observeParkingPlaces() {
        viewLifecycleOwner.lifecycleScope.launch {
            mapViewModel.parkingPlaces.collect(MapFilterDialogObserveParkingPlacesInvokeSuspendInlinedCollectClosure1x1(this@MapFilterDialog))
        }
    }

    private fun observeUserSelectedVehicleTypes() {
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits once every source has emitted, and again whenever any of the four
            // changes. The empty collect only drives the transform for its effects.
            combine(
                mapViewModel.activeVehicleIds,
                mapViewModel.vehicles,
                mapViewModel.selectedVehicleTypes,
                mapViewModel.maxRides,
                MapFilterDialogObserveUserSelectedVehicleTypesClosure1x1(this@MapFilterDialog)
            ).collect()
        }
    }

    private fun observeActiveVehicleIds() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Same pattern as above, but it does not react to selectedVehicleTypes.
            combine(
                mapViewModel.activeVehicleIds,
                mapViewModel.vehicles,
                mapViewModel.maxRides,
                MapFilterDialogObserveActiveVehicleIdsClosure1x1(this@MapFilterDialog)
            ).collect()
        }
    }

    /**
     * Reads the current values only, so it must be called again after either list changes. For
     * example, three parking places with a single vehicle type hide the divider.
     */
    internal fun updateShowParkingDividerVisibility() {
        binding.showParkingDivider.isVisible =
            mapViewModel.parkingPlaces.value.isNotEmpty() && mapViewModel.vehicleTypes.value.size > 1
    }
}

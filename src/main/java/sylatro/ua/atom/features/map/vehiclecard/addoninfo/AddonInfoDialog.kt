/*
 * Shows a bottom sheet describing one addon taken from AddonInfoViewModel, with a switch that
 * reports changes to the shared MapViewModel. onCreate applies the bottom-sheet style and
 * onCreateView inflates the layout. onViewCreated then clears the sheet container's background,
 * fills in the texts and wires the switch, which is disabled while the selected vehicle is in an
 * active ride.
 */
package sylatro.ua.atom.features.map.vehiclecard.addoninfo

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.MapVehicleCardAddonInfoDialogBinding
import sylatro.ua.atom.extensions.getSecondaryColor
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class AddonInfoDialog : Hilt_AddonInfoDialog() {
    private val binding by viewBinding(MapVehicleCardAddonInfoDialogBinding::bind)
    private val viewModel: AddonInfoViewModel by viewModels()
    /**
     * Scoped to the navigationDrawerFragment graph, so fragments on that graph share one instance.
     */
    private val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.map_vehicle_card_addon_info_dialog,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBottomSheet()

        with(binding) {
            title.text = GlobalData.getString("addon.info.title")
            statusLabel.text = viewModel.addon.title
            subtitle.text = viewModel.addon.description
            price.text = viewModel.addon.price

            closeClickArea.setOnClickListener { dismiss() }

            addonSwitch.apply {
                // The listener is attached before isChecked is set below, so if isActive differs
                // from the switch's initial state, that assignment also fires it and calls
                // mapViewModel.
                setOnCheckedChangeListener { _, checked ->
                    mapViewModel.onAddonCheckChange(viewModel.addon.id, viewModel.vehicleModelId, checked)
                }

                // A null selected vehicle counts as not in a ride, which leaves the switch
                // enabled.
                isEnabled = !(mapViewModel.selectedVehicle.value?.isActiveRide ?: false)
                isChecked = viewModel.isActive

                // The first matching state wins: checked gets the secondary color, and the empty
                // state array matches every other state.
                thumbTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(),
                    ),
                    intArrayOf(
                        context.getSecondaryColor(),
                        context.resolveAttribute(R.attr.colorSurface),
                    ),
                )
                // The track uses getSecondaryColor(150) when checked and colorOnSurface otherwise.
                trackTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(),
                    ),
                    intArrayOf(
                        context.getSecondaryColor(150),
                        context.resolveAttribute(R.attr.colorOnSurface),
                    ),
                )
            }
        }
    }

    /**
     * Makes the sheet's parent container transparent and shadowless so the layout's own background
     * shows. It needs the view to exist, so it is called from onViewCreated.
     */
    private fun initBottomSheet() = requireView().parent.let { parent ->
        parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.elevation = 0f
    }
}

/*
 * Shows a bottom-sheet dialog with a vehicle's pricing fees and extra info, loaded through
 * VehiclePricingViewModel. When the view is created, it styles the sheet container, asks the view
 * model to start loading, sets the title and close action, and then collects two flows. The
 * isLoading flow shows the text views and hides the spinner once loading ends. The
 * vehiclePricingResponse flow fills those views by joining each list with newlines. Both
 * collectors run in the view lifecycle scope, so they stop when the view is destroyed.
 */
package sylatro.ua.atom.features.map.vehiclecard.pricing

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.MapVehicleCardPricingDialogBinding
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VehiclePricingDialog : Hilt_VehiclePricingDialog() {

    private val binding: MapVehicleCardPricingDialogBinding by viewBinding(MapVehicleCardPricingDialogBinding::bind)

    private val viewModel: VehiclePricingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, for the BottomSheetDialog theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.map_vehicle_card_pricing_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBottomSheet()

        viewModel.startLoading()

        binding.title.text = GlobalData.getString("vehicle.pricing.info.title")
        binding.closeClickArea.setOnClickListener { dismiss() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                if (isLoading.not()) {
                    binding.fees.visibility = View.VISIBLE
                    binding.additionalInfo.visibility = View.VISIBLE
                    binding.loadingIndicator.visibility = View.GONE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.vehiclePricingResponse.collect { response ->
                binding.fees.text = response.pricing.joinToString("\n")
                binding.additionalInfo.text = response.additionalInfo.joinToString("\n")
            }
        }
    }

    // Makes the sheet's container transparent and flat so only the dialog's own layout is visible
    private fun initBottomSheet() {
        // The parent is cast to View, so the root view must already sit inside its sheet container
        // when this runs.
        requireView().parent.let { parent ->
            (parent as View).apply {
                backgroundTintMode = PorterDuff.Mode.CLEAR
                backgroundTintList = ColorStateList.valueOf(android.graphics.Color.TRANSPARENT)
                elevation = 0f
            }
        }
    }

}

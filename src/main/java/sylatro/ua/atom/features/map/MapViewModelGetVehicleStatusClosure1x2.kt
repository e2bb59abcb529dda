/*
 * Routes a vehicle status response to exactly one outcome, checked in this order: identity
 * verification, opening the wallet, saving a card, handling an available vehicle, or an error
 * dialog. For an available vehicle, the result depends on three things: whether a QR code was
 * given, whether the selection is on an active ride, and the scan-to-ride setting.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.dialog.ErrorMessageDialog
import sylatro.ua.atom.data.vehicle.VehicleStatusResponse
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragmentDirections
import sylatro.ua.atom.helper.GlobalData

internal class MapViewModelGetVehicleStatusClosure1x2(
    private val viewModel: MapViewModel,
    private val openWallet: (shouldShowNotification: Boolean, shouldPerformAction: Boolean) -> Unit,
    private val qrCode: String?,
    private val isFromScanButtonClick: Boolean,
) : suspend (VehicleStatusResponse) -> Unit {
    override suspend fun invoke(response: VehicleStatusResponse) {
        if (response.actionDocumentVerificationRequired == true)
            viewModel.navigateToIdentityVerificationRequiredDialog()
        else if (response.actionOpenWallet == true) {
            if (!response.message.isNullOrEmpty())
                viewModel.showDialog(
                    ErrorMessageDialog(viewModel.context, response.message)
                )

            // actionSaveCard is passed through as shouldShowNotification, while
            // shouldPerformAction is always true on this path.
            openWallet(response.actionSaveCard, true)
        } else if (response.actionSaveCard)
            openWallet(true, true)
        else if (response.isAvailable == true) {
            val vehicle = response.vehicle
            // An available response with a null vehicle produces no action.
            if (vehicle != null) {
                // Keeps only selected addons whose id the vehicle offers and whose model matches.
                // For example, the pair (5, 2) survives only for a vehicle that lists addon 5 and
                // has modelId 2.
                val addons = viewModel.selectedAddons.value.filter {
                    vehicle.addonIds.contains(it.first) && it.second == vehicle.modelId
                }.map { it.first }.toIntArray()
                if (qrCode != null) {
                    viewModel.lastScannedVehicleId = vehicle.id
                    // Scanning a different vehicle only selects it, and turns on add-ride mode
                    // when rides are already active. Scanning the vehicle that is already selected
                    // goes to start ride, unless the scan came from the button.
                    if (viewModel.selectedVehicleId.value == null || viewModel.selectedVehicleId.value != vehicle.id) {
                        if (viewModel.activeVehicleIds.value.isNotEmpty())
                            viewModel.addRideState.value = true
                        viewModel.selectedVehicleId.value = vehicle.id
                    } else if (!isFromScanButtonClick)
                        viewModel
                            .navigate(
                                NavigationDrawerFragmentDirections
                                    .actionNavigationDrawerFragmentToStartRideFragment(
                                        vehicle,
                                        addons
                                    )
                            )
                } else if (viewModel.selectedVehicle.value?.isActiveRide == true) {
                    viewModel.navigate(
                        NavigationDrawerFragmentDirections
                            .actionNavigationDrawerFragmentToEndRideFragment(vehicle)
                    )
                } else if (GlobalData.settings.scanToRideFlow && viewModel.lastScannedVehicleId != vehicle.id)
                    viewModel.navigateToQrCodeFragment()
                else
                    viewModel
                        .navigate(
                            NavigationDrawerFragmentDirections
                                .actionNavigationDrawerFragmentToStartRideFragment(
                                    vehicle,
                                    addons
                                )
                        )
            }
        } else
            viewModel.showDialog(
                ErrorMessageDialog(viewModel.context, response.message ?: "")
            )
    }
}

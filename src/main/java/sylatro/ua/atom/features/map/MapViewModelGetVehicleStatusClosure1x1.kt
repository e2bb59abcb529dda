/*
 * Builds the vehicle status request for the given vehicle id and optional QR code.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.vehicle.VehicleStatusResponse

internal class MapViewModelGetVehicleStatusClosure1x1(
    private val viewModel: MapViewModel,
    private val selectedVehicleId: Int,
    private val qrCode: String?,
    private val isFromScanButtonClick: Boolean,
) : suspend () -> Result<VehicleStatusResponse> {
    override suspend fun invoke(): Result<VehicleStatusResponse> {
        // The third argument is true only when the currently selected vehicle is on an active ride
        // and the request did not come from a scan button click; a null selection counts as false.
        return viewModel.vehicleRepository.getVehicleStatus(
            selectedVehicleId,
            qrCode,
            viewModel.selectedVehicle.value?.isActiveRide == true && !isFromScanButtonClick
        )
    }
}

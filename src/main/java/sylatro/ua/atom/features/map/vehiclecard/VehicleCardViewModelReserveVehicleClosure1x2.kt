/*
 * Turns a vehicle reservation response into UI actions. A document-verification flag opens the
 * identity dialog, and wallet or save-card flags open the wallet; each of those paths ends in
 * onError. Any other response stores the reservation countdown on the shared MapViewModel,
 * refreshes the matching vehicle and calls onSuccess. Branch order decides which action wins when
 * several flags are set.
 */
package sylatro.ua.atom.features.map.vehiclecard

import sylatro.ua.atom.data.dialog.ErrorMessageDialog
import sylatro.ua.atom.data.vehicle.ReserveVehicleResponse
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.features.map.MapViewModel

class VehicleCardViewModelReserveVehicleClosure1x2(
    private val viewModel: VehicleCardViewModel,
    private val onError: () -> Unit,
    private val openWallet: (Boolean, Boolean) -> Unit,
    private val mapViewModel: MapViewModel,
    private val onSuccess: () -> Unit,
    private val vehicleId: Int?
) : suspend (ReserveVehicleResponse) -> Unit {
    override suspend fun invoke(response: ReserveVehicleResponse) {
        when {
            // Compared with true, so a null flag falls through to the next branch.
            response.actionDocumentVerificationRequired == true -> {
                viewModel.navigateToIdentityVerificationRequiredDialog()
                onError()
            }

            response.actionOpenWallet == true -> {
                if (!response.message.isNullOrEmpty()) {
                    viewModel.showDialog(
                        ErrorMessageDialog(
                            viewModel.context,
                            response.message
                        )
                    )
                }
                // Forwards actionSaveCard as the first wallet argument, whereas the save-card
                // branch below always passes true.
                openWallet(response.actionSaveCard, true)
                onError()
            }

            response.actionSaveCard -> {
                openWallet(true, true)
                onError()
            }

            else -> {
                // A missing leftReservationSeconds counts as 0 here, while the vehicle copy below
                // keeps it as null.
                mapViewModel.vehicleReservationTime =
                    MapViewModel.VehicleReservationTime(
                        response.leftReservationSeconds ?: 0,
                        response.elapsedMillisSinceBootWhenCreated
                    )
                // With a null vehicleId no vehicle matches and nothing is updated, but onSuccess
                // still runs.
                mapViewModel.vehicles.value
                    .firstOrNull { vehicle: Vehicle -> vehicleId != null && vehicle.id == vehicleId }
                    ?.let { vehicle ->
                        mapViewModel.updateVehicle(
                            vehicle.copy(
                                leftReservationSeconds = response.leftReservationSeconds
                            )
                        )
                    }
                onSuccess()
            }
        }
    }
}

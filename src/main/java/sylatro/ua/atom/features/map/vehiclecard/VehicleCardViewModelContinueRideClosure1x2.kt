/*
 * Handles a continue-ride response by hiding the progress indicator first, then acting on the
 * response type.
 */
package sylatro.ua.atom.features.map.vehiclecard

import sylatro.ua.atom.data.vehicle.ContinueRideResponse
import sylatro.ua.atom.data.vehicle.ContinueRideResponseError
import sylatro.ua.atom.data.vehicle.ContinueRideResponseSuccess

internal class VehicleCardViewModelContinueRideClosure1x2(
    private val hideProgressIndicator: () -> Unit,
    private val onSuccess: () -> Unit,
    private val model: VehicleCardViewModel
) : suspend (ContinueRideResponse) -> Unit {
    override suspend fun invoke(response: ContinueRideResponse) {
        hideProgressIndicator()

        // On success the callback runs; on an error the insufficient-funds dialog takes priority
        // over the API error dialog, so a response with both shows only the insufficient-funds
        // one.
        if (response is ContinueRideResponseSuccess) {
            onSuccess()
        } else if (response is ContinueRideResponseError) {
            if (response.actionInsufficientFunds) {
                model.navigateToInsufficientFundsDialog()
            } else if (!response.message.isNullOrEmpty()) {
                model.navigateToApiErrorDialog(response.message)
            }
        }
    }
}

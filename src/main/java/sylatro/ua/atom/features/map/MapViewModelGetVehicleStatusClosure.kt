/*
 * Suspend function object that asks MapViewModel for a vehicle's status, keyed either by QR code
 * or by the selected vehicle id. It passes sendRequest two companion closures built from the same
 * inputs, plus a retry that restarts getVehicleStatus with the original arguments.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.CoroutineScope

internal class MapViewModelGetVehicleStatusClosure(
    private val qrCode: String?,
    private val model: MapViewModel,
    private val onComplete: () -> Unit,
    private val isFromScanButtonClick: Boolean,
    private val openWallet: (Boolean, Boolean) -> Unit,
    private val coroutineScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        // With a QR code the vehicle id is not needed; otherwise stop when nothing is selected
        val selectedVehicleId = qrCode?.let { 0 } ?: model.selectedVehicleId.value ?: return
        // The launchScope parameter is unused; the retry uses the stored coroutineScope.
        model.sendRequest(
            MapViewModelGetVehicleStatusClosure1x1(model, selectedVehicleId, qrCode, isFromScanButtonClick),
            MapViewModelGetVehicleStatusClosure1x2(model, openWallet, qrCode, isFromScanButtonClick),
            onRetry = { model.getVehicleStatus(coroutineScope, openWallet, onComplete, qrCode, isFromScanButtonClick) }
        )
        // This runs once sendRequest returns. The early return above skips it when there is
        // neither a QR code nor a selected id.
        onComplete()
    }
}

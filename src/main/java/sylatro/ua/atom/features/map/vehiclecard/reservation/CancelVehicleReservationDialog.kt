/*
 * Asks the user to confirm cancelling a vehicle reservation. The overridden getDialogData builds
 * DialogData from an image and texts looked up through GlobalData.getString. The positive-button
 * callback reports the confirmation by writing true under KEY_CANCEL_VEHICLE_RESERVATION_ON_OK
 * into the saved state of the NavController's current back stack entry.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class CancelVehicleReservationDialog : Hilt_CancelVehicleReservationDialog() {

    companion object {
        const val KEY_CANCEL_VEHICLE_RESERVATION_ON_OK = "KEY_CANCEL_VEHICLE_RESERVATION_ON_OK"
    }

    override val viewModel: CancelVehicleReservationViewModel by viewModels()

    /**
     * With no current entry, the safe calls skip the write and nothing is reported.
     */
    override val onPositiveButtonClick: (navController: NavController) -> Unit = { navController ->
        navController.currentBackStackEntry?.savedStateHandle?.set(KEY_CANCEL_VEHICLE_RESERVATION_ON_OK, true)
    }

    override suspend fun getDialogData(context: Context): DialogData =
        DialogData(
            context = context,
            image = R.drawable.ic_cancel_reservation,
            title = GlobalData.getString("alert.reserve.cancel.title"),
            positiveButtonTitle = GlobalData.getString("alert.ok"),
            negativeButtonTitle = GlobalData.getString("prompt_cancel")
        )
}

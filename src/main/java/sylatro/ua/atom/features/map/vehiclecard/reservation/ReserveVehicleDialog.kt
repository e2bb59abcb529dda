/*
 * Asks the user to confirm reserving a vehicle. getDialogData builds the image, title, message and
 * button texts. The positive button writes true under KEY_RESERVE_VEHICLE_ON_OK into the current
 * back stack entry's saved state. The message is the looked-up description passed through
 * formatSafely together with the vehicle's reservationMinutes.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class ReserveVehicleDialog : Hilt_ReserveVehicleDialog() {

    companion object {
        const val KEY_RESERVE_VEHICLE_ON_OK = "KEY_RESERVE_VEHICLE_ON_OK"
    }

    override val viewModel: ReserveVehicleViewModel by viewModels()

    override val onPositiveButtonClick: (navController: NavController) -> Unit = { navController ->
        navController.currentBackStackEntry?.savedStateHandle?.set(KEY_RESERVE_VEHICLE_ON_OK, true)
    }

    /**
     * Reading viewModel.vehicle here creates the lazily built view model if it does not exist yet,
     * so a missing vehicle argument throws from this call.
     */
    override suspend fun getDialogData(context: Context): DialogData =
        DialogData(
            context = context,
            image = R.drawable.ic_clock,
            title = GlobalData.getString("alert.reserve.title"),
            message = GlobalData.getString("alert.reserve.description")
                .formatSafely(viewModel.vehicle.reservationMinutes),
            positiveButtonTitle = GlobalData.getString("alert.ok"),
            negativeButtonTitle = GlobalData.getString("prompt_cancel")
        )
}

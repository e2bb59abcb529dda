/*
 * Hilt-injected dialog that shows a GPS icon with a message from its navigation arguments.
 * Confirming or pressing back stores true under a shared key in the current back stack entry's
 * saved state, where another screen can observe it.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated

import android.content.Context

import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData

@AndroidEntryPoint
class EndRideLocationOutdatedDialog : Hilt_EndRideLocationOutdatedDialog() {
    override val viewModel: EndRideLocationOutdatedViewModel by viewModels()
    private val args: EndRideLocationOutdatedDialogArgs by navArgs()
    override val onPositiveButtonClick: NavController.() -> Unit = {
        currentBackStackEntry?.savedStateHandle?.set(KEY_END_RIDE_LOCATION_OUTDATED_ON_OK, true)
    }
    /**
     * Back reuses the positive action, so dismissing with back also records the flag.
     */
    override val onBackButtonClick: NavController.() -> Unit = {
        onPositiveButtonClick()
    }

    override suspend fun getDialogData(context: Context) =
        DialogData(context, R.drawable.gps, message = args.message)

    companion object {
        // Readers of the saved state handle must look up this exact string to see the result.
        const val KEY_END_RIDE_LOCATION_OUTDATED_ON_OK = "KEY_END_RIDE_LOCATION_OUTDATED_ON_OK"
    }
}

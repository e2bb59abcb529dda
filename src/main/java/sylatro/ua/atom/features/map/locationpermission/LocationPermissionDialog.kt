/*
 * Builds the location-permission dialog. It reports the user's choice by setting a true flag under
 * one of the companion keys in the saved state of the NavController's current back-stack entry.
 * Back press takes the denial path, and the dialog text comes from a suspend call that reads
 * stored preferences once.
 */
package sylatro.ua.atom.features.map.locationpermission

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.extensions.isLocationPermissionGranted
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class LocationPermissionDialog : Hilt_LocationPermissionDialog() {

    override val viewModel by viewModels<LocationPermissionViewModel>()

    override val onPositiveButtonClick: (NavController) -> Unit = {
        it.currentBackStackEntry?.savedStateHandle?.set(KEY_LOCATION_PERMISSION_ON_REQUEST, true)
    }

    override val onNegativeButtonClick: (NavController) -> Unit = {
        it.currentBackStackEntry?.savedStateHandle?.set(KEY_LOCATION_PERMISSION_ON_DENIED, true)
    }

    /**
     * Back press reuses the denial handler, so whoever reads the flags cannot tell it apart from a
     * cancel.
     */
    override val onBackButtonClick: (NavController) -> Unit = {
        onNegativeButtonClick(it)
    }

    override suspend fun getDialogData(context: Context): DialogData {
        val neverAskAgainLocationPermission = viewModel.appPreferencesRepository.preferences.first().neverAskAgainLocationPermission
        // The positive label switches to settings only when permission is missing and never-ask is
        // set (granted false, never-ask true gives settings); otherwise it is OK.
        return DialogData(
            context = context,
            image = R.drawable.gps,
            title = GlobalData.getString("alert.location.title"),
            message = GlobalData.getString("alert_use_current_location"),
            negativeButtonTitle = GlobalData.getString("alert.location.cancel"),
            positiveButtonTitle = if (context.isLocationPermissionGranted() || !neverAskAgainLocationPermission) GlobalData.getString("alert.ok") else GlobalData.getString("action_settings")
        )
    }

    companion object {
        const val KEY_LOCATION_PERMISSION_ON_REQUEST = "KEY_LOCATION_PERMISSION_ON_REQUEST"
        const val KEY_LOCATION_PERMISSION_ON_DENIED = "KEY_LOCATION_PERMISSION_ON_DENIED"
    }
}

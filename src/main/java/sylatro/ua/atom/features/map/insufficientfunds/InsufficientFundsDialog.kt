/*
 * Configures the dialog that reports a ride blocked for insufficient funds. The base class takes
 * the image, title and three button labels from getDialogData and runs the click lambdas with a
 * NavController. The positive and neutral buttons do not navigate themselves. Each writes true
 * under its own key into the saved state of the NavController's current back stack entry, where
 * the screen that owns that entry can read it.
 */
package sylatro.ua.atom.features.map.insufficientfunds

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class InsufficientFundsDialog : Hilt_InsufficientFundsDialog() {

    companion object {
        /**
         * These key strings are the only link to whatever reads the flags, so they must stay
         * identical on both sides.
         */
        const val KEY_INSUFFICIENT_FUNDS_ON_ADD_BALANCE = "KEY_INSUFFICIENT_FUNDS_ON_ADD_BALANCE"
        const val KEY_INSUFFICIENT_FUNDS_ON_END_RIDE = "KEY_INSUFFICIENT_FUNDS_ON_END_RIDE"
    }

    override val viewModel: InsufficientFundsViewModel by viewModels()

    override val onPositiveButtonClick: (navController: NavController) -> Unit = { navController ->
        navController.currentBackStackEntry?.savedStateHandle?.set(KEY_INSUFFICIENT_FUNDS_ON_ADD_BALANCE, true)
    }

    override val onNeutralButtonClick: ((navController: NavController) -> Unit) = { navController ->
        navController.currentBackStackEntry?.savedStateHandle?.set(KEY_INSUFFICIENT_FUNDS_ON_END_RIDE, true)
    }

    override val neutralButtonTextColorResourceId: Int = R.color.red

    override suspend fun getDialogData(context: Context): DialogData =
        DialogData(
            context = context,
            image = R.drawable.user_not_found,
            title = GlobalData.getString("ride.blocked.insufficient.funds"),
            positiveButtonTitle = GlobalData.getString("wallet.add.balance"),
            neutralButtonTitle = GlobalData.getString("end.ride"),
            negativeButtonTitle = GlobalData.getString("close.button")
        )
}

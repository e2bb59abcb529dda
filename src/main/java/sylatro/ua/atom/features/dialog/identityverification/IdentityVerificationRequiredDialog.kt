/*
 * Builds the dialog's image, title, message and button texts from GlobalData string keys. The
 * positive button starts the move to the verification provider and shows a progress indicator. The
 * dialog stays open until a view model callback closes it or hides the indicator.
 */
package sylatro.ua.atom.features.dialog.identityverification

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData

/**
 * [BaseDialogFragment] implementation to notify user about identity verification required
 */
@AndroidEntryPoint
class IdentityVerificationRequiredDialog : Hilt_IdentityVerificationRequiredDialog() {

  override val viewModel:IdentityVerificationRequiredViewModel by viewModels()

  /**
   * False because closing is left to the popBackStack callback passed below.
   */
  override val popBackStackOnPositiveButtonClick = false

  /**
   * The work runs in the view lifecycle scope, so it ends if the view is destroyed.
   */
  override val onPositiveButtonClick: (NavController.() -> Unit) = {
    showPositiveButtonProgressIndicator()

    viewModel.navigateToVerificationProvider(
      viewLifecycleOwner.lifecycleScope,
      requireActivity(),
      { popBackStack() },
      { hidePositiveButtonProgressIndicator() }
    )
  }

  override suspend fun getDialogData(context: Context): DialogData =
    DialogData(
      context = context,
      image = R.drawable.account_on_varification,
      title = GlobalData.getString("alert.document.required.title"),
      message = GlobalData.getString("alert.document.required.description"),
      negativeButtonTitle = GlobalData.getString("close.button"),
      positiveButtonTitle = GlobalData.getString("alert.document.required.confirm")
    )
}

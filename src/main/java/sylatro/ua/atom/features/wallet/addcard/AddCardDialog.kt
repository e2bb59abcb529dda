/*
 * Sets up a Hilt-injected add-card confirmation dialog on top of its generated base class. Each
 * button handler reports the user's choice by writing true into the saved-state handle of the nav
 * controller's current back-stack entry, under one of the two companion keys. The back button
 * behaves like close. getDialogData supplies the card image and localized text looked up through
 * GlobalData.
 */
package sylatro.ua.atom.features.wallet.addcard

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class AddCardDialog: Hilt_AddCardDialog(){

	override val viewModel: AddCardViewModel by viewModels()

	/**
	 * If there is no current back-stack entry, the safe calls make this a no-op and no flag is
	 * recorded.
	 */
	override val onPositiveButtonClick: (NavController) -> Unit = {
		navController: NavController -> navController.currentBackStackEntry?.savedStateHandle?.set( KEY_ADD_CARD_ON_SUBMIT, true )
	}

	override val onNegativeButtonClick: (NavController) -> Unit = {
		navController: NavController -> navController.currentBackStackEntry?.savedStateHandle?.set( KEY_ADD_CARD_ON_CLOSE, true )
	}

	/**
	 * Back is routed through the close handler, so a listener cannot tell back apart from close.
	 */
	override val onBackButtonClick = { navController: NavController -> onNegativeButtonClick(navController) }

	override suspend fun getDialogData(context: Context): DialogData {
		return DialogData(
			context = context,
			image = R.drawable.ic_payment_card,
			title = GlobalData.getString("alert.add.card.title"),
			message = GlobalData.getString("alert.add.card.description"),
			positiveButtonTitle = GlobalData.getString("alert.add.card.submit"),
			negativeButtonTitle = GlobalData.getString("close.button"))
	}

	companion object {
		const val KEY_ADD_CARD_ON_SUBMIT = "KEY_ADD_CARD_ON_SUBMIT"
		const val KEY_ADD_CARD_ON_CLOSE = "KEY_ADD_CARD_ON_CLOSE"
	}
}

/*
 * Handles a card deletion response. A non-empty message means the card is still treated as added,
 * and that message is shown in a dialog. An empty or null message marks the card as removed.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.user.DeleteCardResponse

internal class ProfileViewModelDeleteCardClosure1x2(
    private val model: ProfileViewModel,
    private val onSuccess: () -> Unit,
) : suspend (DeleteCardResponse) -> Unit {
    override suspend fun invoke(response: DeleteCardResponse) {
        if (!response.message.isNullOrEmpty()) {
            model.isCardAdded = true
            model.showDialog(
                DialogData(
                    model.context,
                    R.drawable.user_not_found,
                    response.message
                )
            )
        } else {
            model.isCardAdded = false
        }
        // Runs on both branches, after the flag is set.
        onSuccess()
    }
}

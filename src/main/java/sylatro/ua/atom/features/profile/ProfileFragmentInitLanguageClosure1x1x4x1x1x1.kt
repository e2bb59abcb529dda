/*
 * Handles a successful user update after a language change. It applies languageCode to the dialog
 * through updateLocalization, then reloads the user with getUser; the response is not read.
 */
package sylatro.ua.atom.features.profile

import android.app.AlertDialog
import android.view.View

import sylatro.ua.atom.data.user.UpdateUserResponse

internal class ProfileFragmentInitLanguageClosure1x1x4x1x1x1(
    private val fragment: ProfileFragment,
    private val languageCode: String,
    private val alert: AlertDialog,
    private val alertView: View
) : (UpdateUserResponse) -> Unit {
    override fun invoke(response: UpdateUserResponse) {
        fragment.updateLocalization(languageCode, alert, alertView)
        fragment.getUser()
    }
}

/*
 * Builds the account-verification dialog from GlobalData.getString texts, with no bundled
 * fallback, unlike the dialogs here that use getStringOrNull.
 */
package sylatro.ua.atom.data.dialog

import android.content.Context
import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData

class ProfileOnVerificationDialog(
    context: Context
) : DialogData(
    context = context,
    image = R.drawable.account_on_varification,
    title = GlobalData.getString("alert.verification.title"),
    message = GlobalData.getString("alert.verification.description"),
)

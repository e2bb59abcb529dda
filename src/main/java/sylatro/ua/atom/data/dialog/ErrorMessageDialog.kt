/*
 * Preset dialog that shows the given message with a fixed error image and DialogData's default
 * positive button.
 */
package sylatro.ua.atom.data.dialog

import android.content.Context
import sylatro.ua.atom.R

class ErrorMessageDialog(context: Context, message: String?) :
    DialogData(context, image = R.drawable.user_not_found, message = message)

/*
 * Gives a dialog with only the generic error title, injectable through Hilt using the application
 * context.
 */
package sylatro.ua.atom.data.dialog

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import sylatro.ua.atom.R

class GeneralErrorDialog @Inject constructor(@ApplicationContext context: Context) : DialogData(
    context,
    title = context.getString(R.string.general_error_message)
)

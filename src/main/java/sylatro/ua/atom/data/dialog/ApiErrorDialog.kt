/*
 * Shows an API failure as a dialog with the not-found image and the server's error message.
 */
package sylatro.ua.atom.data.dialog

import android.content.Context
import sylatro.ua.atom.R
import sylatro.ua.atom.network.exception.ApiException

class ApiErrorDialog(context: Context, apiException: ApiException) :
    DialogData(context, image = R.drawable.user_not_found, message = apiException.errorResponse.message)

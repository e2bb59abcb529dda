package sylatro.ua.atom.features.base.apierror

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.features.base.BaseCustomDialogFragment

@AndroidEntryPoint
class ApiErrorDialog : BaseCustomDialogFragment<ApiErrorViewModel>() {

    override val viewModel: ApiErrorViewModel by viewModels() // <- Here are used Dependency Injection

    private val args: ApiErrorDialogArgs by navArgs()

    override suspend fun getDialogData(context: Context) = with(context) {
        DialogData(
            this,
            drawableImage = R.drawable.user_not_found,
            message = args.message
        )
    }

}

/*
 * Builds the content for a camera warning dialog: a warning image plus a title and message looked
 * up by key through GlobalData, which the base dialog class then displays.
 */
package sylatro.ua.atom.features.camera.nocamera

import android.content.Context

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class NoCameraFoundDialog : Hilt_NoCameraFoundDialog() {

    override val viewModel: NoCameraFoundViewModel by viewModels()

    /**
     * Sets no button titles, so only the image, title and message are filled in.
     */
    override suspend fun getDialogData(context: Context): DialogData {
        return DialogData(
            context = context,
            image = R.drawable.warning,
            title = GlobalData.getString("alert.camera.access.title"),
            message = GlobalData.getString("alert.no.camera.description"),
          )
    }
}

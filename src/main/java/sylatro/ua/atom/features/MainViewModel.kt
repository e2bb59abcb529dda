/*
 * View model used by MainActivity; showAlertDialog just forwards the given DialogData to the
 * showDialog inherited from BaseViewModel.
 */
package sylatro.ua.atom.features

import javax.inject.Inject
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.features.base.BaseViewModel

class MainViewModel @Inject constructor() : BaseViewModel() {

    fun showAlertDialog(dialogData: DialogData) {
        showDialog(dialogData)
    }

}

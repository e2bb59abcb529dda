/*
 * Reads the dialog's three arguments from SavedStateHandle under the same keys that
 * AddonInfoDialogArgs uses. Any missing value throws while the ViewModel is being constructed, so
 * the handle must already hold all three.
 */
package sylatro.ua.atom.features.map.vehiclecard.addoninfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.vehicle.Addon

class AddonInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val addon = savedStateHandle.get<Addon>("addon") ?: throw Throwable("addon not set")
    val isActive = savedStateHandle.get<Boolean>("isActive") ?: throw Throwable("isActive not set")
    val vehicleModelId =
        savedStateHandle.get<Int>("vehicleModelId") ?: throw Throwable("vehicleModelId not set")

}

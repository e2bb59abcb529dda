/*
 * Reads the vehicle argument at construction. Once a photo is saved, it navigates to the submit
 * screen with the photo Uri and that vehicle.
 */
package sylatro.ua.atom.features.ride.end.photo

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sylatro.ua.atom.features.camera.CameraViewModel

class EndRidePhotoViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : CameraViewModel() {
    val args = EndRidePhotoFragmentArgs.fromBundle(savedStateHandle.toBundle())

    fun navigateToSubmitEndRidePhotoFragment(photoUri: Uri) {
        navigate(
            EndRidePhotoFragmentDirections.actionEndRidePhotoFragmentToSubmitEndRidePhotoFragment(photoUri, args.vehicle)
        )
    }
}

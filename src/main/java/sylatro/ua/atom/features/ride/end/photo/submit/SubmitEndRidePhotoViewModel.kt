/*
 * Ends a ride by rewriting the ride photo in place as a JPEG, then uploading a multipart form
 * through the vehicle repository. The form carries the photo, the vehicle id and, when known, the
 * user's last location. On success the caller is told and the rating screen opens. If the API
 * reports an outdated location, a dialog shows the server's message; other errors only notify the
 * caller. A retry reruns the whole flow in the same scope.
 */
package sylatro.ua.atom.features.ride.end.photo.submit

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toFile
import androidx.lifecycle.SavedStateHandle
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import java.io.FileOutputStream
import javax.inject.Inject
import sylatro.ua.atom.data.vehicle.EndRide
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.extensions.toLatLng
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.map.LocationObserver
import sylatro.ua.atom.network.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SubmitEndRidePhotoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vehicleRepository: VehicleRepository,
    val locationObserver: LocationObserver
) : BaseViewModel() {

    /**
     * Navigation arguments are rebuilt from the saved state, so they come back after process
     * recreation.
     */
    val args: SubmitEndRidePhotoFragmentArgs =
        SubmitEndRidePhotoFragmentArgs.fromBundle(savedStateHandle.toBundle())

    fun endRide(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        coroutineScope.launch {
            // toFile only accepts a file-scheme Uri and throws for others, such as content Uris.
            val file = args.photoUri.toFile()

            // Loads the photo and writes it back to the same file as a JPEG
            Coil.imageLoader(context).execute(
                request = ImageRequest.Builder(context)
                    .data(file)
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                        }

                        // The original file is overwritten. If loading fails, onError does
                        // nothing, so the untouched file is uploaded.
                        override fun onSuccess(result: Drawable) {
                            val out = FileOutputStream(file)
                            // Quality is on a 0 to 100 scale. At 75, size drops at some cost in
                            // detail.
                            result.toBitmap().compress(Bitmap.CompressFormat.JPEG, 75, out)
                            out.flush()
                            out.close()
                        }

                        override fun onError(error: Drawable?) {
                        }
                    })
                    .build()
            )

            // The photo goes as the file part, and the base64 field is sent empty.
            val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    name = "park_proof_file",
                    filename = "park_proof_file.jpg",
                    body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
                .addFormDataPart(name = "scooter_id", value = args.vehicle.id.toString())
                .addFormDataPart(name = "park_proof_base64", value = "")

            // Both the location and its LatLng must be non-null. Otherwise all three location
            // fields are left out and the form still goes.
            val location = locationObserver.location
            val latLng = location?.toLatLng()

            if (latLng != null && location != null) {
                // Location time is in milliseconds and is sent in whole seconds, so 12345678
                // becomes 12345.
                builder
                    .addFormDataPart("user_longitude", latLng.longitude.toString())
                    .addFormDataPart("user_latitude", latLng.latitude.toString())
                    .addFormDataPart("user_location_timestamp", (location.time / 1000).toString())
            }

            // onError yields true only after opening the outdated-location dialog; any other error
            // makes the && chain yield false. onRetry calls endRide again, which re-encodes the
            // photo and rereads the location.
            sendRequest(
                request = { vehicleRepository.endRide(requestBody = builder.build()) },
                onSuccess = { ride ->
                    onSuccess()
                    navigateToRateRideFragment(ride)
                },
                onError = { error ->
                    onError()
                    error is ApiException && error.errorResponse.isUserLocationOutdated && run {
                        // A null server message becomes an empty string for the dialog argument.
                        navigate(
                            SubmitEndRidePhotoFragmentDirections.actionSubmitEndRidePhotoFragmentToEndRideLocationOutdatedDialog(
                                error.errorResponse.message.orEmpty()
                            )
                        )
                        true
                    }
                },
                onRetry = { endRide(coroutineScope, onSuccess, onError) },
                onGeneralError = {
                    onError()
                    false
                }
            )
        }
    }

    /**
     * The EndRide returned by the repository is passed on as the rating screen's argument.
     */
    private fun navigateToRateRideFragment(ride: EndRide) = navigate(
        SubmitEndRidePhotoFragmentDirections.actionSubmitEndRidePhotoFragmentToRateRideFragment(ride)
    )

    /**
     * Nothing in endRide calls this, so the screen must trigger it itself.
     */
    fun navigateToEndRideLocationMandatoryDialog() =
        navigate(SubmitEndRidePhotoFragmentDirections.actionSubmitEndRidePhotoFragmentToEndRideLocationMandatoryDialog())
}

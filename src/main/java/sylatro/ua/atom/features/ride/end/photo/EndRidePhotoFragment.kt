/*
 * Camera screen for the end-ride photo. The base class receives a surface provider from
 * previewView and an ImageCapture use case, which getUseCase also keeps in imageCapture.
 * onCameraInitialized then wires the flash button. A tap on takePictureBtn saves a picture to the
 * file the view model chooses. On success the view model is asked to navigate with that file's
 * Uri; on failure a toast shows the exception message.
 */
package sylatro.ua.atom.features.ride.end.photo

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.EndRidePhotoFragmentBinding
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.viewBinding

@AndroidEntryPoint
class EndRidePhotoFragment : Hilt_EndRidePhotoFragment() {

    override val contentLayoutId = R.layout.end_ride_photo_fragment
    override val destinationId = R.id.endRidePhotoFragment
    override val viewModel: EndRidePhotoViewModel by viewModels()
    private val binding by viewBinding(EndRidePhotoFragmentBinding::bind)
    private var imageCapture: ImageCapture? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
        initToolbar(binding.toolbar)
        binding.takePictureBtn.setOnClickListenerForOneClick { takePicture() }
        // Started after the click listener is set. A tap that comes before the camera supplies its
        // use case finds imageCapture null and does nothing.
        startCamera()
    }

    override fun onCameraInitialized() {
        // Visible only when the bound camera reports a flash unit; a null camera or camera info
        // hides the button.
        binding.flashBtn.visibility = if (camera?.cameraInfo?.hasFlashUnit() == true) View.VISIBLE else View.GONE
        binding.flashBtn.setOnClickListener {
            isFlashEnabled = !isFlashEnabled
            camera?.cameraControl?.enableTorch(isFlashEnabled)
            binding.flashBtn.setImageResource(if (isFlashEnabled) R.drawable.flash_on else R.drawable.flash_off)
        }
    }

    private fun takePicture() {
        val file = viewModel.getTmpImageFileSaveLocation(requireContext())
        imageCapture?.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Callbacks run on the main executor passed above, so this navigation happens
                    // on the main thread.
                    viewModel.navigateToSubmitEndRidePhotoFragment(Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    showToast(exception.message.orEmpty())
                }
            }
        )
    }

    override fun getSurfaceProvider(): Preview.SurfaceProvider = binding.previewView.surfaceProvider

    override fun getUseCase(executor: Executor): UseCase = ImageCapture.Builder().build().also { imageCapture = it }
}

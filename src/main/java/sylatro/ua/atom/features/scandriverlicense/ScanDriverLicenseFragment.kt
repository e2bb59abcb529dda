package sylatro.ua.atom.features.scandriverlicense

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import java.io.File
import sylatro.ua.atom.R
import sylatro.ua.atom.extensions.gone
import sylatro.ua.atom.extensions.isCameraPermissionGranted
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.extensions.visible
import sylatro.ua.atom.features.base.BaseFragmentImpl
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.launch

class ScanDriverLicenseFragment : BaseFragmentImpl() {

    companion object {
        const val KEY_IMAGES = "KEY_IMAGES"
        private const val PHOTOS = 2
    }

    override val contentLayoutId = R.layout.scan_driver_license_fragment

    override val viewModel: ScanDriverLicenseViewModel by viewModels()

    private val binding by viewBinding(ScanDriverLicenseFragmentBindingClosure2)

    private var camera: Camera? = null

    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    private var imageCapture: ImageCapture? = null

    private var isFlashEnabled = false

    private val images = mutableListOf<File>()

    private var photo: File? = null

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // If camera permission is refused, the screen closes.
            if (it) startCamera() else popBackStackAndCloseKeyboard()
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.statusBarGuideline.setAsStatusBarGuideline()
        binding.close.setOnClickListenerForOneClick { popBackStackAndCloseKeyboard() }
        binding.takePhoto.setOnClickListener { takePhoto() }
        binding.retake.setOnClickListener { showCamera() }
        binding.next.setOnClickListener { next() }
        binding.flash.setOnClickListener {
            isFlashEnabled = !isFlashEnabled
            camera?.cameraControl?.enableTorch(isFlashEnabled)
        }
        binding.rotateCamera.setOnClickListener {
            // Switches between the back and front camera, then rebinds with the new selector.
            cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
                CameraSelector.DEFAULT_FRONT_CAMERA
            else
                CameraSelector.DEFAULT_BACK_CAMERA
            startCamera()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationBarHeight.collect(
                ScanDriverLicenseFragmentOnActivityCreatedInvokeSuspendInlinedCollectClosure1x10x1(binding, this@ScanDriverLicenseFragment)
            )
        }
        // Starts in camera mode with no preview image shown.
        showCamera()
        if (requireContext().isCameraPermissionGranted()) {
            startCamera()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun setLocalization() {
        binding.title.text = GlobalData.getString("upload.document")
        // Shows the number of the photo being taken, capped at PHOTOS: 0 images gives "1/2", 1
        // gives "2/2", and 2 still gives "2/2".
        binding.subtitle.text = "${minOf(images.size + 1, PHOTOS)}/$PHOTOS"
        binding.retakeLabel.text = GlobalData.getString("park.proof.retake")
        binding.nextLabel.text = GlobalData.getString("continue.button.text")
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The provider may become ready after the view is destroyed, when binding and
            // viewLifecycleOwner are no longer usable.
            if (view == null) return@addListener
            val cameraProvider = cameraProviderFuture.get()
            if (!cameraProvider.hasCamera(cameraSelector)) {
                popBackStackAndCloseKeyboard()
                return@addListener
            }
            val preview = Preview.Builder().build().apply { setSurfaceProvider(binding.textureView.surfaceProvider) }
            imageCapture = ImageCapture.Builder().build()
            // Unbinding first lets a camera switch replace the earlier preview and capture use
            // cases instead of adding to them.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture!!)
            // The flash toggle is shown only when the bound camera reports a flash unit.
            binding.flash.visibility = if (camera?.cameraInfo?.hasFlashUnit() == true) View.VISIBLE else View.GONE
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        // Each shot writes to a new temporary file in the cache directory.
        val file = File.createTempFile("driver_license", ".jpg", requireContext().cacheDir)
        imageCapture?.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    photo = file
                    binding.previewImage.load(file)
                    binding.previewImage.visible()
                    binding.previewButtons.visible()
                    binding.cameraButtons.gone()
                }

                override fun onError(exception: ImageCaptureException) {
                    showToast(exception.message.orEmpty())
                }
            }
        )
    }

    private fun showCamera() {
        photo?.delete()
        photo = null
        binding.previewImage.gone()
        binding.previewButtons.gone()
        binding.cameraButtons.visible()
    }

    private fun next() {
        // Next does nothing until a photo has been saved; otherwise the current photo joins the
        // collected images.
        images += photo ?: return
        // Cleared before showCamera, which deletes whatever photo still points to and would remove
        // the file just kept.
        photo = null
        if (images.size < PHOTOS) {
            showCamera()
            setLocalization()
            return
        }
        // Hands a copy of the collected files to the previous screen under KEY_IMAGES, then closes
        // this one.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_IMAGES, images.toList())
        popBackStackAndCloseKeyboard()
    }
}

package sylatro.ua.atom.features.camera

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.Executor
import sylatro.ua.atom.extensions.getOpenAppSettingsIntent
import sylatro.ua.atom.extensions.isCameraPermissionGranted
import sylatro.ua.atom.extensions.observeEventInBackStackEntry
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.features.base.BaseFragmentImpl
import sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredDialog
import kotlinx.coroutines.launch

/**
 * Subclasses supply the preview surface, the extra use case and the destination whose back-stack
 * results are observed.
 */
abstract class CameraFragment : BaseFragmentImpl() {
    abstract override val viewModel: CameraViewModel

    abstract val destinationId: Int

    var camera: Camera? = null

    var isFlashEnabled = false

    /**
     * Launchers must be registered while the fragment is being created, so they are fields, not
     * created in onViewCreated.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            viewModel.onCameraPermissionResult.value = it
        }

    private val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onAppSettingsActivityResult.value = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onCameraPermissionResult.collect(CameraPermissionResultCollector(this@CameraFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onAppSettingsActivityResult.collect {
                if (it != null) {
                    // Must be set before startCamera(), which returns early while the state is
                    // WAITING_RESULT.
                    viewModel.setFragmentState(CameraViewModel.FragmentState.ACTIVE)
                    // Reset to null so the same settings result is handled only once.
                    viewModel.onAppSettingsActivityResult.value = null
                    startCamera()
                }
            }
        }
        observeEventInBackStackEntry(destinationId, CameraPermissionRequiredDialog.KEY_CAMERA_PERMISSION_ON_REQUEST) {
            // Blocks startCamera() until the permission or settings result comes back.
            viewModel.setFragmentState(CameraViewModel.FragmentState.WAITING_RESULT)
            // Once the permission can no longer be requested, only the app settings screen can
            // grant it.
            if (viewModel.isNeverAskAgainCameraPermission()) {
                appSettingsLauncher.launch(requireContext().getOpenAppSettingsIntent())
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        observeEventInBackStackEntry(destinationId, CameraPermissionRequiredDialog.KEY_CAMERA_PERMISSION_ON_DENIED) {
            popBackStackAndCloseKeyboard()
        }
    }

    fun startCamera() {
        if (viewModel.getFragmentState() == CameraViewModel.FragmentState.WAITING_RESULT) return

        if (!requireContext().isCameraPermissionGranted()) {
            viewModel.navigateToCameraPermissionRequiredDialog()
            return
        }

        val executor = ContextCompat.getMainExecutor(requireContext())
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The listener can run after the view is gone, and viewLifecycleOwner would then
            // throw.
            if (view == null) return@addListener
            val cameraProvider = cameraProviderFuture.get()
            if (!cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                viewModel.navigateToNoCameraFoundDialog()
                return@addListener
            }
            val preview = Preview.Builder().build().apply { setSurfaceProvider(getSurfaceProvider()) }
            // The provider is process-wide; earlier bindings are released so that repeated calls
            // do not stack use cases.
            cameraProvider.unbindAll()
            // Bound to the view lifecycle, so the camera stops when the view is destroyed.
            camera = cameraProvider.bindToLifecycle(
                viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, getUseCase(executor)
            )
            onCameraInitialized()
        }, executor)
    }

    /**
     * Runs on the main executor once camera is set; by default it does nothing.
     */
    open fun onCameraInitialized() {}

    abstract fun getSurfaceProvider(): Preview.SurfaceProvider

    abstract fun getUseCase(executor: Executor): UseCase
}

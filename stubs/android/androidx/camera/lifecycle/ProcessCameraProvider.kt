// Stands in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle): no camera runs here. The device's
// cameras and flash are the system features Robolectric's PackageManager reports; a bound camera's frames are read from
// the image file named by the system property "camera.frame" and handed to the use cases while the owner is started.
package androidx.camera.lifecycle

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.io.File

class ProcessCameraProvider private constructor(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private val bound = mutableListOf<UseCase>()
    private var owner: LifecycleOwner? = null

    private val frames = object : Runnable, LifecycleEventObserver {
        override fun run() {
            val frame = frameFile()?.let { BitmapFactory.decodeFile(it.path) }
            if (frame != null) bound.forEach {
                when (it) {
                    is ImageAnalysis -> it.analyze(frame)
                    is Preview -> it.surfaceProvider?.onFrame(frame)
                }
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_START) handler.post(this)
            if (event == Lifecycle.Event.ON_STOP) handler.removeCallbacks(this)
            if (event == Lifecycle.Event.ON_DESTROY) unbindAll()
        }
    }

    private fun frameFile() = System.getProperty("camera.frame")?.let(::File)?.takeIf { it.isFile }

    fun hasCamera(cameraSelector: CameraSelector) =
        context.packageManager.hasSystemFeature(cameraSelector.feature)

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        require(hasCamera(cameraSelector)) { "No camera for the selector" }
        if (owner != lifecycleOwner) unbindAll()
        owner = lifecycleOwner
        bound += useCases
        useCases.filterIsInstance<ImageCapture>().forEach { it.frameFile = frameFile() }
        lifecycleOwner.lifecycle.addObserver(frames)
        return object : Camera, CameraInfo, CameraControl {
            var torch = false
            override val cameraInfo: CameraInfo = this
            override val cameraControl: CameraControl = this
            override fun hasFlashUnit() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            override fun enableTorch(torch: Boolean) {
                // The torch is only a flag here: without a flash unit the request just leaves it
                // off, while CameraX's enableTorch returns a future that fails.
                this.torch = torch && hasFlashUnit()
            }
        }
    }

    fun unbindAll() {
        handler.removeCallbacks(frames)
        owner?.lifecycle?.removeObserver(frames)
        owner = null
        bound.filterIsInstance<ImageCapture>().forEach { it.frameFile = null }
        bound.clear()
    }

    companion object {
        private const val FRAME_INTERVAL_MS = 100L

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            CallbackToFutureAdapter.getFuture { it.set(ProcessCameraProvider(context.applicationContext)) }
    }
}

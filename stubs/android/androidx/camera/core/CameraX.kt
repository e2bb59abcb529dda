// Stands in for CameraX's camera-core (androidx.camera.core): no camera runs here. The use cases get their frames from
// ProcessCameraProvider (androidx.camera.lifecycle), which reads them from an image file.
package androidx.camera.core

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.Image
import android.net.Uri
import android.util.Size
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor

@androidx.annotation.RequiresOptIn
annotation class ExperimentalGetImage

interface Camera {
    val cameraInfo: CameraInfo
    val cameraControl: CameraControl
}

interface CameraInfo {
    fun hasFlashUnit(): Boolean
}

interface CameraControl {
    fun enableTorch(torch: Boolean)
}

class CameraSelector private constructor(val feature: String) {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(PackageManager.FEATURE_CAMERA)

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(PackageManager.FEATURE_CAMERA_FRONT)
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    fun interface SurfaceProvider {
        fun onFrame(frame: Bitmap)
    }

    class Builder {
        fun build() = Preview()
    }
}

interface ImageInfo {
    val rotationDegrees: Int
}

interface ImageProxy : AutoCloseable {
    val image: Image?
    val imageInfo: ImageInfo
}

/** A frame as the camera gives it: one luminance (Y) plane of the bitmap. */
internal class BitmapImageProxy(frame: Bitmap) : ImageProxy, ImageInfo {
    override val rotationDegrees = 0
    override val imageInfo: ImageInfo = this
    override var image: Image? = object : Image() {
        val w = frame.width
        val h = frame.height
        val y = ByteBuffer.wrap(ByteArray(w * h).also { bytes ->
            val pixels = IntArray(w * h).also { frame.getPixels(it, 0, w, 0, 0, w, h) }
            pixels.forEachIndexed { i, p ->
                bytes[i] = ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000).toByte()
            }
        })

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun close() {}
        // Only a Y plane is given here, with row stride equal to width and pixel stride 1, while a
        // real YUV_420_888 Image has three planes (Y, U and V).
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            override fun getRowStride() = w
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = y
        })
    }

    override fun close() {
        image = null
    }
}

class ImageAnalysis private constructor() : UseCase() {
    private var analyzer: Pair<Executor, Analyzer>? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
    }

    internal fun analyze(frame: Bitmap) {
        // Each frame goes to the analyzer here whether or not the previous proxy was closed,
        // unlike CameraX, which holds back new frames until the analyzer closes the last one.
        analyzer?.let { (executor, analyzer) -> executor.execute { analyzer.analyze(BitmapImageProxy(frame)) } }
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        /**
         * The resolution is ignored here; frames keep the image file's size.
         */
        fun setTargetResolution(resolution: Size) = this

        fun build() = ImageAnalysis()
    }
}

class ImageCaptureException(message: String, cause: Throwable? = null) : Exception(message, cause)

class ImageCapture private constructor() : UseCase() {
    internal var frameFile: File? = null

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            try {
                val source = frameFile ?: throw ImageCaptureException("Not bound to a camera")
                source.copyTo(options.file, overwrite = true)
                callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file)))
            } catch (e: Exception) {
                callback.onError(e as? ImageCaptureException ?: ImageCaptureException(e.toString(), e))
            }
        }
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class Builder {
        fun build() = ImageCapture()
    }
}

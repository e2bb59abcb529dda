// Stands in for CameraX's PreviewView (androidx.camera:camera-view): no camera surface exists here, so the preview
// shows the frames the camera stand-in (androidx.camera.lifecycle.ProcessCameraProvider) hands to it.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }.also(::addView)

    val surfaceProvider = Preview.SurfaceProvider { image.setImageBitmap(it) }
}

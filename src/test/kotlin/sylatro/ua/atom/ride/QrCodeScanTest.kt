package sylatro.ua.atom.ride

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.features.scanqrcode.QrCodeAnalyzer

@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {
    private val rides = Rides()
    private val context = rides.graph.context

    @Test
    fun aScannedVehicleCodeStartsTheRideOfThatVehicle() = runBlocking {
        rides.signUpWithBalance("501005001", 1000)
        System.setProperty("camera.frame", qrImage("https://atom.example/scan/2002").path)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)

        val scanned = mutableListOf<String>()
        val analysis = ImageAnalysis.Builder().build()
        analysis.setAnalyzer(ContextCompat.getMainExecutor(context), QrCodeAnalyzer { scanned += it })
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle() = registry
        }
        ProcessCameraProvider.getInstance(context).get()
            .bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analysis)
        owner.registry.currentState = Lifecycle.State.RESUMED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))

        val status = rides.vehicles.getVehicleStatus(0, scanned.first()) as Result.Success
        val vehicleId = status.data.vehicle!!.id
        rides.ride(vehicleId)
        val active = rides.vehicles.getRide(null) as Result.Success
        assertEquals(listOf(vehicleId), active.data.vehicles.map { it.id })
        assertEquals("2002", active.data.vehicles.single().nr)
        rides.end(vehicleId)
        Unit
    }

    private fun qrImage(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return File(context.cacheDir, "frame.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}

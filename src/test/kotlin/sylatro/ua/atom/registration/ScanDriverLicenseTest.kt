package sylatro.ua.atom.registration

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sylatro.ua.atom.R
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.features.register.RegisterFragment
import sylatro.ua.atom.features.register.RegisterViewModel

@RunWith(RobolectricTestRunner::class)
class ScanDriverLicenseTest {
    private val graph = TestGraph()

    @Test
    fun bothPhotosTakenAreHandedBackToTheRegisterScreen() {
        val app = RuntimeEnvironment.getApplication()
        val frame = File(app.cacheDir, "licence.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty("camera.frame", frame.path)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        HiltHost.viewModels = mapOf(RegisterViewModel::class.java to { RegisterViewModel(Analytics()).joined(graph) })
        val register = HiltHost.launch(R.id.registration) as RegisterFragment
        register.requireView().findViewById<View>(R.id.addDocs).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val scan = register.parentFragmentManager.primaryNavigationFragment!!.requireView()
        repeat(2) {
            scan.findViewById<View>(R.id.takePhoto).performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            scan.findViewById<View>(R.id.next).performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }

        assertEquals(register, register.parentFragmentManager.primaryNavigationFragment)
        val images = register.viewModel.documentImages
        assertEquals(listOf(true, true), images.map { it.readBytes().contentEquals(frame.readBytes()) })
        assertEquals(2, images.toSet().size)
    }
}

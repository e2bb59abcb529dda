package sylatro.ua.atom.ride

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.start.AppStart

@RunWith(RobolectricTestRunner::class)
class RideInAppTest {
    private val start = AppStart()
    private val rides = Rides(start.graph)

    @Test
    fun aTypedVehicleCodeLeadsToTheStartRideRequestForThatVehicle() {
        runBlocking { rides.signUpWithBalance("501005010", 1000) }
        System.clearProperty("camera.frame")
        shadowOf(start.graph.context as Application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(start.graph.context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        start.launch().runUntilSettled()

        start.find<View>(R.id.qrCode).performClick()
        start.runUntil { start.destination == "qrCodeFragment" }
        start.find<View>(R.id.keyboardIcon).performClick()
        start.runUntil { start.destination == "qrCodeInputFragment" }
        start.find<EditText>(R.id.qrCodeInput).apply { setText("2002") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        start.runUntil { start.destination == "navigationDrawerFragment" }.runUntil(2_000) { false }
        start.find<View>(R.id.startRide).performClick()
        start.runUntil { start.destination == "startRideFragment" }
        start.find<View>(R.id.unlock).performClick()
        start.runUntil { start.destination == "navigationDrawerFragment" }

        val ride = runBlocking { rides.vehicles.getRide(null) } as Result.Success
        assertEquals(listOf("2002"), ride.data.vehicles.map { it.nr })
        runBlocking { rides.end(ride.data.vehicles.single().id) }
    }

    @Test
    fun endingTheRideInTheAppChargesItsCostToTheBalance() {
        runBlocking { rides.signUpWithBalance("501005011", 1500); rides.ride(3) }
        val before = runBlocking { rides.balanceCents() }
        launchAtTheRideAndEndIt()
        start.runUntil { start.destination == "rateRideFragment" }

        val cost = start.find<TextView>(R.id.amount).text.filter { it.isDigit() }.toString().toInt()
        assertTrue(cost > 0)
        assertEquals(before - cost, runBlocking { rides.balanceCents() })
    }

    @Test
    fun theEndRidePhotoSettingPutsAParkingPhotoBeforeTheRating() {
        start.server.setSetting("is_end_ride_photo_required", true)
        runBlocking { rides.signUpWithBalance("501300001", 1500); rides.ride(3) }
        val app = start.graph.context as Application
        val frame = File(app.cacheDir, "parked.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty("camera.frame", frame.path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        launchAtTheRideAndEndIt()

        start.runUntil { start.destination == "endRidePhotoFragment" }
        start.find<View>(R.id.takePictureBtn).performClick()
        start.runUntil { start.destination == "submitEndRidePhotoFragment" }
        start.find<View>(R.id.submit).performClick()
        start.runUntil { start.destination == "rateRideFragment" }
        assertEquals("rateRideFragment", start.destination)
    }

    @After
    fun settingsBack() {
        start.server.setSetting("is_end_ride_photo_required", false)
        System.clearProperty("camera.frame")
    }

    /** Launches the app at the ride's position, opens the active ride and presses End ride. */
    private fun launchAtTheRideAndEndIt() {
        val context = start.graph.context
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        start.launch().runUntilSettled()
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = Rides.LAT
            longitude = Rides.LON
            time = System.currentTimeMillis()
        })

        start.find<View>(R.id.startRide).performClick()
        start.runUntil { start.destination == "endRideFragment" }
        start.find<View>(R.id.unlock).performClick()
    }
}

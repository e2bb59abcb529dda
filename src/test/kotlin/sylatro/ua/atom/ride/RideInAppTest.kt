package sylatro.ua.atom.ride

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RatingBar
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.shows
import sylatro.ua.atom.start.tap

@RunWith(RobolectricTestRunner::class)
class RideInAppTest {
    private val start = AppStart()
    private val rides = Rides(start.graph)

    /** Signs up with a balance, starts the app on a device with a camera and opens the QR screen; [frame]: what the camera sees. */
    private fun qrScreen(phone: String, frame: String? = null): AppStart {
        runBlocking { rides.signUpWithBalance(phone, 1000) }
        val context = start.graph.context
        // Cleared when no frame is given, so a frame left by an earlier test is not scanned.
        if (frame == null) System.clearProperty("camera.frame") else System.setProperty("camera.frame", qrImage(frame).path)
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        return start.launch().runUntilSettled().tap(R.id.qrCode).reach("qrCodeFragment")
    }

    /** The code typed on the QR screen's keyboard: back on the map with that vehicle's card. */
    private fun typed(code: String) = start.tap(R.id.keyboardIcon).reach("qrCodeInputFragment").apply {
        // IME_ACTION_DONE submits the code as the keyboard's done key would.
        find<EditText>(R.id.qrCodeInput).apply { setText(code) }.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }.reach("navigationDrawerFragment").runUntil(2_000) { false }

    private fun qrImage(text: String): File {
        // The zxing BitMatrix is indexed as [x, y]. Set bits become black pixels.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // Every call uses the same file name, so each call overwrites the previous frame.
        return File(start.graph.context.cacheDir, "frame.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    @Test
    fun aTypedVehicleCodeLeadsToTheStartRideRequestForThatVehicle() {
        qrScreen("501005010")
        typed("2002").tap(R.id.startRide).reach("startRideFragment").tap(R.id.unlock).reach("navigationDrawerFragment")
        assertTrue(start.shows("Park in a parking zone to end the ride"))

        val ride = runBlocking { rides.vehicles.getRide(null) } as Result.Success
        assertEquals(listOf("2002"), ride.data.vehicles.map { it.nr })
        runBlocking { rides.end(ride.data.vehicles.single().id) }
    }

    @Test
    fun aScannedVehicleCodeOpensThatVehiclesCard() {
        // The frame encodes a scan URL that ends in the vehicle number 2002.
        qrScreen("501005001", "https://atom.example/scan/2002").reach("navigationDrawerFragment")

        assertTrue(start.shows("Bike 2002"))
    }

    @Test
    fun theVehicleCardsPricingShowsTheVehiclesPrices() {
        qrScreen("501005002")
        typed("2002").tap(R.id.pricingClickArea).reach("vehiclePricingDialog")

        assertTrue(start.shows("Unlock: €0.50"))
    }

    /** Starts the app at the device's position (a ride under way), presses end ride there and reaches the rating ([next]). */
    private fun endRideInApp(next: String = "rateRideFragment"): AppStart {
        val context = start.graph.context
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        start.launch().runUntilSettled()
        // A current fix at Rides.LAT, Rides.LON gives the end-ride request a fresh position.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = Rides.LAT
            longitude = Rides.LON
            time = System.currentTimeMillis()
        })
        return start.tap(R.id.startRide).reach("endRideFragment").tap(R.id.unlock).reach(next)
    }

    @Test
    fun endingTheRideInTheAppChargesItsCostToTheBalance() {
        runBlocking { rides.signUpWithBalance("501005011", 1500); rides.ride(3) }
        // Read before ending, so the drop in balance can be compared with the cost shown.
        val before = runBlocking { rides.balanceCents() }
        endRideInApp()

        // Only digits are kept, so a shown €1.25 reads as 125, the cents that balanceCents uses.
        val cost = start.find<TextView>(R.id.amount).text.filter { it.isDigit() }.toString().toInt()
        assertTrue(cost > 0)
        assertEquals(before - cost, runBlocking { rides.balanceCents() })
    }

    @Test
    fun aHighRatingAsksForAStoreReviewUntilTheUserRatedUs() {
        runBlocking { rides.signUpWithBalance("501005004", 1000); rides.ride(1) }
        endRideInApp().find<RatingBar>(R.id.priceRating).rating = 5f
        // Five stars lead to the store-review dialog, and confirming it records that the user
        // rated.
        start.tap(R.id.submitButton).reach("rateRideInGooglePlayDialog").tap(R.id.positive).reach("navigationDrawerFragment")

        runBlocking { rides.ride(2) }
        // The activity is finished so that endRideInApp launches a fresh one.
        start.activity.finish()
        endRideInApp().find<RatingBar>(R.id.priceRating).rating = 5f
        // The store review was already accepted, so five stars must not ask again and the app
        // stays on the map.
        start.tap(R.id.submitButton).runUntil(3_000) { false }
        assertEquals("navigationDrawerFragment", start.destination)
    }

    @Test
    fun theEndRidePhotoSettingPutsAParkingPhotoBeforeTheRating() {
        // Turned on first, so ending the ride goes through the photo step. @After turns it off
        // again.
        start.server.setSetting("is_end_ride_photo_required", true)
        runBlocking { rides.signUpWithBalance("501300001", 1500); rides.ride(3) }
        // Any image will do for the parking photo, and the QR helper makes one.
        System.setProperty("camera.frame", qrImage("parked").path)
        shadowOf(start.graph.context as Application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(start.graph.context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        endRideInApp("endRidePhotoFragment").tap(R.id.takePictureBtn).reach("submitEndRidePhotoFragment").tap(R.id.submit)

        assertEquals("rateRideFragment", start.reach("rateRideFragment").destination)
    }

    @After
    fun settingsBack() {
        start.server.setSetting("is_end_ride_photo_required", false)
        // Cleared so the camera in a later test finds no leftover frame.
        System.clearProperty("camera.frame")
    }
}

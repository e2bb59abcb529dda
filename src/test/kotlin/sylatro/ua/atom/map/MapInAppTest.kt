package sylatro.ua.atom.map

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.R
import sylatro.ua.atom.features.map.MapFragment
import sylatro.ua.atom.ride.Rides
import sylatro.ua.atom.start.AppStart

@RunWith(RobolectricTestRunner::class)
class MapInAppTest {
    private val start = AppStart()

    /**
     * This is a getter, so each call finds the fragment currently in the nav host, not one held
     * from before a navigation.
     */
    private val mapFragment
        get() = start.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView)!!.childFragmentManager
            .primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.mapFragmentContainer) as MapFragment

    /** The vehicles on the map are its markers but the user's own. */
    private fun assertTheVehiclesAreOnTheMap() = with(mapFragment) {
        val vehicles = viewModel.filteredVehicles.value.map { it.coordinates.toLatLng() }
        assertTrue(vehicles.isNotEmpty())
        // Both sides are sorted by string form, so the order of markers and vehicles does not
        // matter.
        assertEquals(vehicles.sortedBy { it.toString() }, (map.markers - myLocationMarker!!).map { it.position }.sortedBy { it.toString() })
    }

    @Test
    fun theMapCentresOnTheUserShowsTheVehiclesAroundAndTheZoneTapped() {
        runBlocking { start.graph.signUp("501200001") }
        val context = start.graph.context
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        start.launch().runUntilSettled()
        repeat(2) { // the device's fixes, a second apart
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = Rides.LAT
                longitude = Rides.LON
                time = System.currentTimeMillis()
            })
            // Never true, so each fix is followed by 1.5 s of running the app.
            start.runUntil(1_500) { false }
        }

        // After the fixes, the camera must centre exactly on the simulated position.
        assertEquals(LatLng(Rides.LAT, Rides.LON), mapFragment.map.cameraPosition.target)
        assertTheVehiclesAreOnTheMap()

        start.find<View>(R.id.howRide).performClick()
        start.runUntil { start.destination == "tutorialFragment" }
        start.activity.onBackPressedDispatcher.onBackPressed()
        // Coming back from the tutorial, the vehicle markers must be drawn again.
        start.runUntil { start.destination == "navigationDrawerFragment" }.runUntil(2_000) { false }
        assertTheVehiclesAreOnTheMap()

        // inside the no-parking zone around the user, clear of the markers
        val point = mapFragment.map.toScreenLocation(LatLng(50.4508, 30.5250))
        // The map's screen point is relative to its own view. Adding the view's window offset
        // gives decor-view coordinates for the touch.
        val origin = IntArray(2).also { mapFragment.requireView().getLocationInWindow(it) }
        // A down and an up at the same point make a tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            start.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, origin[0] + point.x, origin[1] + point.y, 0))
        }
        start.runUntil { start.destination == "zoneInfoDialog" }
        assertTrue(start.visibleTexts().toString(), "No parking" in start.visibleTexts())
    }
}

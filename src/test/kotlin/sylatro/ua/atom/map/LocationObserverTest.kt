package sylatro.ua.atom.map

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.features.map.LocationObserver

@RunWith(RobolectricTestRunner::class)
class LocationObserverTest {
    private val graph = TestGraph()
    private val locationManager = graph.context.getSystemService(LocationManager::class.java)

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    }

    @Test
    fun deviceLocationsReachTheFlowsWhileStarted() {
        // Without the fine-location permission and an enabled provider, the observer receives no
        // fixes.
        shadowOf(graph.context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        val observer = LocationObserver(graph.context, graph.appRepository)
        // The observer is added before STARTED so that it receives the start event.
        owner.registry.addObserver(observer)
        owner.registry.currentState = Lifecycle.State.STARTED

        shadowOf(locationManager).simulateLocation(fix(50.45, 30.52))
        // Location callbacks run on the main looper, so it is idled before the flows are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, observer.isLocationAvailableFlow.value)
        assertEquals(50.45 to 30.52, observer.locationFlow.value!!.let { it.latitude to it.longitude })

        // Moving back to CREATED stops the updates, so the later fix must leave the first latitude
        // in place.
        owner.registry.currentState = Lifecycle.State.CREATED
        shadowOf(locationManager).simulateLocation(fix(50.40, 30.60))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(50.45, observer.locationFlow.value!!.latitude, 0.0)
    }
}

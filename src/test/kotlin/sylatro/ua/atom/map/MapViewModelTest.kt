package sylatro.ua.atom.map

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.map.MapRepository
import sylatro.ua.atom.data.map.SpeedLimitZone
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.di.RetrofitSingletonModule
import sylatro.ua.atom.features.map.LocationObserver
import sylatro.ua.atom.features.map.MapViewModel

@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    private val graph = TestGraph()
    private val locationObserver = LocationObserver(graph.context, graph.appRepository)
    private val viewModel = MapViewModel(
        MapRepository(RetrofitSingletonModule.provideMapApi(graph.retrofit), graph.userRepository),
        graph.appPreferencesRepository,
        VehicleRepository(RetrofitSingletonModule.provideVehicleApi(graph.retrofit), graph.userRepository, Analytics()),
        locationObserver,
        Analytics()
    ).apply {
        context = graph.context
        userRepository = graph.userRepository
    }

    @Test
    fun vehiclesAroundTheDevicePositionReachTheState() = runBlocking {
        graph.signUp("507500001")
        locateDeviceAt(50.45, 30.52)

        val loaded = CompletableDeferred<Unit>()
        viewModel.getVehicles(this, { loaded.complete(Unit) }, {}, {})
        withTimeout(10_000) { loaded.await() }

        val device = locationObserver.location!!
        assertTrue(viewModel.vehicles.value.isNotEmpty())
        assertTrue(viewModel.vehicles.value.all { it.coordinates.toLocation().distanceTo(device) <= 5_000 })
    }

    @Test
    fun aZoneLookupByPointPicksTheTopZoneHoldingIt() = runBlocking {
        graph.signUp("507500002")
        viewModel.getZones(this)
        val zones = withTimeout(10_000) { viewModel._zones.first { it.isNotEmpty() } }

        val map = showMap()
        viewModel.addZonesOnMap(zones) { map.addPolygon(it) }

        assertTrue(viewModel.getPolygonWithPoint(LatLng(50.4465, 30.5205))?.tag is SpeedLimitZone)
        assertNull(viewModel.getPolygonWithPoint(LatLng(50.40, 30.60)))
    }

    private fun locateDeviceAt(latitude: Double, longitude: Double) {
        shadowOf(graph.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = graph.context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.addObserver(locationObserver)
        owner.registry.currentState = Lifecycle.State.STARTED
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun showMap(): GoogleMap {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SupportMapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var map: GoogleMap? = null
        fragment.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }
}

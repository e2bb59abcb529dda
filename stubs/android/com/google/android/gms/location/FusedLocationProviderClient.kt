// Stand-in for Play services' FusedLocationProviderClient (can't run here): hands on to Android's LocationManager
// (Robolectric's here) for the GPS and network providers: last known location, availability (as Play services means
// it: location is on and a fix is known), and updates delivered to the callback on the given looper.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

@SuppressLint("MissingPermission")
class FusedLocationProviderClient internal constructor(context: Context) {
    private val locationManager = context.getSystemService(LocationManager::class.java)
    private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .filter { it in locationManager.allProviders }
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    private val isAvailable
        get() = locationManager.isLocationEnabled &&
            providers.any { locationManager.isProviderEnabled(it) && locationManager.getLastKnownLocation(it) != null }

    val lastLocation: Task<Location?>
        get() = Tasks.forResult(providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time })

    val locationAvailability: Task<LocationAvailability>
        get() = Tasks.forResult(LocationAvailability(isAvailable))

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> {
        removeLocationUpdates(callback)
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) =
                callback.onLocationResult(LocationResult(listOf(location)))

            override fun onProviderEnabled(provider: String) =
                callback.onLocationAvailability(LocationAvailability(isAvailable))

            override fun onProviderDisabled(provider: String) =
                callback.onLocationAvailability(LocationAvailability(isAvailable))
        }
        listeners[callback] = listener
        providers.forEach { locationManager.requestLocationUpdates(it, request.fastestInterval, 0f, listener, looper) }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

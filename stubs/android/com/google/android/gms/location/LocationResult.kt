// Stand-in for Play services' LocationResult (fused location can't run here): the locations of one update.
package com.google.android.gms.location

import android.location.Location

class LocationResult internal constructor(val locations: List<Location>) {
    val lastLocation: Location get() = locations.last()
}

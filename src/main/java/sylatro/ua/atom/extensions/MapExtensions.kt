/*
 * Extensions that move a Google Map camera, markers and circles toward a Location. Marker and
 * Circle updates follow one rule: beyond 1000 m they jump at once and return null. Otherwise they
 * launch a coroutine on the caller's scope that steps through interpolated positions, and return
 * its Job so the caller can cancel it.
 */
package sylatro.ua.atom.extensions

import android.graphics.drawable.Drawable
import android.location.Location
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import sylatro.ua.atom.features.map.LocationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the current zoom but never lets it drop below 15: at zoom 12 the camera goes to 15, at 17
 * it stays at 17.
 */
fun GoogleMap.animateCamera(location: Location) {
    val zoom = cameraPosition.zoom
    animateCamera(CameraUpdateFactory.newLatLngZoom(location.toLatLng(), if (zoom > 15f) zoom else 15f))
}

fun Drawable.toBitmapDescriptor(): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(toBitmap())

/**
 * Clears the tag before removing, so the marker no longer references whatever object was attached
 * to it.
 */
fun Marker.clearAndRemove() {
    tag = null
    remove()
}

// Jumps straight to the new position when it is farther than 1000 m, otherwise animates the move
fun Marker.updatePosition(location: Location, coroutineScope: CoroutineScope): Job? {
    val oldPosition = position
    val newPosition = location.toLatLng()
    return if (location.distanceTo(with(LocationHelper) { oldPosition.toLocation() }) > 1000f) {
        position = newPosition
        null
    } else {
        coroutineScope.launch {
            // 500 / 16 gives 31 steps of 1/31 each, so about 31 frames 16 ms apart, ending at or
            // next to the new position.
            val duration = 500
            val frameRate = 16L
            val steps = duration / frameRate
            val fractionStep = 1f / steps
            for (i in 1..steps) {
                val fraction = fractionStep * i
                position = interpolate(fraction, oldPosition, newPosition)
                delay(frameRate)
            }
        }
    }
}

/**
 * Straight-line blend on latitude and longitude: fraction 0.5 between latitude 10 and 20 gives 15.
 */
private fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
    val lat = (b.latitude - a.latitude) * fraction + a.latitude
    val lng = (b.longitude - a.longitude) * fraction + a.longitude
    return LatLng(lat, lng)
}

// Jumps straight to the new center and accuracy radius when farther than 1000 m, otherwise animates both
fun Circle.updatePosition(location: Location, coroutineScope: CoroutineScope): Job? {
    val oldPosition = this.center
    val newPosition = location.toLatLng()
    return if (location.distanceTo(with(LocationHelper) { oldPosition.toLocation() }) > 1000f) {
        center = newPosition
        this.radius = location.accuracy.toDouble()
        null
    } else {
        // The old radius is read before launching because the loop overwrites it, and this local
        // name is why the loop writes through this@updatePosition; with radius 50 and accuracy 20,
        // fraction 0.5 gives 35.
        val radius = this.radius
        coroutineScope.launch {
            val duration = 500
            val frameRate = 16L
            val steps = duration / frameRate
            val fractionStep = 1f / steps
            for (i in 1..steps) {
                val fraction = fractionStep * i
                center = interpolate(fraction, oldPosition, newPosition)
                this@updatePosition.radius =
                        (location.accuracy - radius) * fraction + radius
                delay(frameRate)
            }
        }
    }
}

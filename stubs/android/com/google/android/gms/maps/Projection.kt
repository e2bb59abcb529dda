// Stand-in for Google Maps' Projection (Play services' maps can't run here): screen pixels to and from points on the
// stand-in GoogleMap's Web Mercator view.
package com.google.android.gms.maps

import android.graphics.Point
import com.google.android.gms.maps.model.LatLng

class Projection internal constructor(private val map: GoogleMap) {
    fun fromScreenLocation(point: Point): LatLng = map.fromScreenLocation(point.x.toFloat(), point.y.toFloat())
}

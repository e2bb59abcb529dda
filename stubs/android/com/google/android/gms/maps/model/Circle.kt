// Stand-in for Google Maps' Circle (Play services' maps can't run here): a circle on the stand-in GoogleMap.
package com.google.android.gms.maps.model

class Circle internal constructor(options: CircleOptions, private val onRemove: (Circle) -> Unit) {
    var center: LatLng = requireNotNull(options.center) { "circle center" }
    var radius = options.radius
    val fillColor = options.fillColor

    fun remove() = onRemove(this)
}

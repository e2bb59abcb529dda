// Stand-in for Google Maps' Marker (Play services' maps can't run here): a marker on the stand-in GoogleMap.
package com.google.android.gms.maps.model

class Marker internal constructor(options: MarkerOptions, private val onRemove: (Marker) -> Unit) {
    var position: LatLng = requireNotNull(options.position) { "marker position" }
    var icon: BitmapDescriptor? = options.icon; private set
    var rotation = 0f
    var zIndex = options.zIndex
    var tag: Any? = null
    var isRemoved = false; private set

    fun setIcon(descriptor: BitmapDescriptor?) {
        icon = descriptor
    }

    fun remove() {
        isRemoved = true
        onRemove(this)
    }
}

// Stand-in for Google Maps' Polygon (Play services' maps can't run here): a polygon on the stand-in GoogleMap.
package com.google.android.gms.maps.model

class Polygon internal constructor(options: PolygonOptions, private val onRemove: (Polygon) -> Unit) {
    private val outline = options.points.toList()
    val isClickable = options.isClickable
    var zIndex = options.zIndex
    var tag: Any? = null

    /** A fresh copy of the outline, closed like Google Maps returns it (the first point again at the end). */
    val points: MutableList<LatLng>
        get() = outline.toMutableList().apply { if (isNotEmpty() && first() != last()) add(first()) }

    fun remove() = onRemove(this)
}

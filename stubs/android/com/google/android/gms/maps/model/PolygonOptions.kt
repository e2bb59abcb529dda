// Stand-in for Google Maps' PolygonOptions (Play services' maps can't run here): what a new polygon is made of.
package com.google.android.gms.maps.model

class PolygonOptions {
    val points = mutableListOf<LatLng>()
    var isClickable = false; private set
    var strokeColor = 0; private set
    var fillColor = 0; private set
    var strokeWidth = 10f; private set
    var zIndex = 0f; private set

    fun addAll(points: Iterable<LatLng>) = apply { this.points += points }
    fun clickable(clickable: Boolean) = apply { isClickable = clickable }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
    fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }
}

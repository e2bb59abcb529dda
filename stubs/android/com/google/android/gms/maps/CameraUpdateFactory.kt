// Stand-in for Google Maps' CameraUpdateFactory (Play services' maps can't run here): camera moves, with the zoom that
// fits a box worked out on the Web Mercator projection the stand-in GoogleMap uses.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.ln
import kotlin.math.min

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate { CameraPosition(latLng, it.cameraPosition.zoom) }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom) }

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { map ->
        val sw = map.project(bounds.southwest, 0f)
        val ne = map.project(bounds.northeast, 0f)
        val width = (map.viewportWidth - 2 * padding).coerceAtLeast(1) / (ne.x - sw.x).coerceAtLeast(1e-9)
        val height = (map.viewportHeight - 2 * padding).coerceAtLeast(1) / (sw.y - ne.y).coerceAtLeast(1e-9)
        val zoom = (ln(min(width, height)) / ln(2.0)).toFloat().coerceIn(GoogleMap.MIN_ZOOM, GoogleMap.MAX_ZOOM)
        CameraPosition(bounds.center, zoom)
    }
}

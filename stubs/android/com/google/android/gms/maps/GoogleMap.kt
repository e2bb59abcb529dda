// Stand-in for Google Maps' GoogleMap (Play services' maps can't run here): keeps the markers, circles, polygons,
// padding and camera position the app sets, and calls its listeners the way the real map does: a tap on the map view
// (projected with Web Mercator) hits the topmost marker, else the topmost clickable polygon, else the map; a camera move
// reports its start, then the camera idling.
package com.google.android.gms.maps

import android.graphics.PointF
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

class GoogleMap internal constructor(private val view: View) {
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    fun interface OnPolygonClickListener { fun onPolygonClick(polygon: Polygon) }
    fun interface OnMapClickListener { fun onMapClick(latLng: LatLng) }
    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            const val REASON_DEVELOPER_ANIMATION = 3
        }
    }
    fun interface OnCameraIdleListener { fun onCameraIdle() }

    val markers = mutableListOf<Marker>()
    val circles = mutableListOf<Circle>()
    val polygons = mutableListOf<Polygon>()
    val uiSettings = UiSettings()
    var isIndoorEnabled = true
    var isBuildingsEnabled = true
    var isTrafficEnabled = false
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM); private set
    private val padding = IntArray(4)

    private var onMarkerClickListener: OnMarkerClickListener? = null
    private var onPolygonClickListener: OnPolygonClickListener? = null
    private var onMapClickListener: OnMapClickListener? = null
    private var onCameraMoveStartedListener: OnCameraMoveStartedListener? = null
    private var onCameraIdleListener: OnCameraIdleListener? = null

    internal val viewportWidth get() = view.width - padding[0] - padding[2]
    internal val viewportHeight get() = view.height - padding[1] - padding[3]

    fun addMarker(options: MarkerOptions): Marker = Marker(options) { markers.remove(it) }.also { markers += it }

    fun addCircle(options: CircleOptions): Circle = Circle(options) { circles.remove(it) }.also { circles += it }

    fun addPolygon(options: PolygonOptions): Polygon = Polygon(options) { polygons.remove(it) }.also { polygons += it }

    fun clear() {
        markers.toList().forEach { it.remove() }
        circles.clear()
        polygons.clear()
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        intArrayOf(left, top, right, bottom).copyInto(padding)
    }

    fun moveCamera(update: CameraUpdate) = move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)

    /**
     * The camera jumps at once here, while the real map animates it over time before it goes idle.
     */
    fun animateCamera(update: CameraUpdate) = move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)

    private fun move(update: CameraUpdate, reason: Int) {
        onCameraMoveStartedListener?.onCameraMoveStarted(reason)
        cameraPosition = update.apply(this)
        view.post { onCameraIdleListener?.onCameraIdle() }
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { onMarkerClickListener = listener }
    fun setOnPolygonClickListener(listener: OnPolygonClickListener?) { onPolygonClickListener = listener }
    fun setOnMapClickListener(listener: OnMapClickListener?) { onMapClickListener = listener }
    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?) { onCameraMoveStartedListener = listener }
    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { onCameraIdleListener = listener }

    val projection get() = Projection(this)

    internal fun toScreenLocation(latLng: LatLng): PointF {
        val point = project(latLng, cameraPosition.zoom)
        val target = project(cameraPosition.target, cameraPosition.zoom)
        return PointF((point.x - target.x + centerX).toFloat(), (point.y - target.y + centerY).toFloat())
    }

    internal fun fromScreenLocation(x: Float, y: Float): LatLng {
        val target = project(cameraPosition.target, cameraPosition.zoom)
        val size = worldSize(cameraPosition.zoom)
        val lng = (target.x + x - centerX) / size * 360 - 180
        val n = PI * (1 - 2 * (target.y + y - centerY) / size)
        return LatLng(Math.toDegrees(atan(sinh(n))), lng)
    }

    internal fun tap(x: Float, y: Float) {
        // A marker is hit within 24 dp of its position here, whatever its icon, while the real map
        // hits on the marker's icon image.
        val touchRadius = TOUCH_RADIUS_DP * view.resources.displayMetrics.density
        val marker = markers.sortedByDescending { it.zIndex }.firstOrNull {
            val point = toScreenLocation(it.position)
            hypot(point.x - x, point.y - y) <= touchRadius
        }
        if (marker != null) {
            if (onMarkerClickListener?.onMarkerClick(marker) != true) animateCamera(CameraUpdateFactory.newLatLng(marker.position))
            return
        }
        val latLng = fromScreenLocation(x, y)
        val polygon = polygons.filter { it.isClickable && latLng in it }.maxByOrNull { it.zIndex }
        if (polygon != null) onPolygonClickListener?.onPolygonClick(polygon) else onMapClickListener?.onMapClick(latLng)
    }

    private operator fun Polygon.contains(point: LatLng): Boolean {
        val outline = points
        var inside = false
        for (i in 1 until outline.size) {
            val a = outline[i - 1]
            val b = outline[i]
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude) &&
                point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude
            ) inside = !inside
        }
        return inside
    }

    private val centerX get() = padding[0] + viewportWidth / 2.0
    private val centerY get() = padding[1] + viewportHeight / 2.0

    private fun worldSize(zoom: Float) = 256.0 * view.resources.displayMetrics.density * 2.0.pow(zoom.toDouble())

    internal fun project(latLng: LatLng, zoom: Float): Point {
        val size = worldSize(zoom)
        val sinLat = sin(Math.toRadians(latLng.latitude)).coerceIn(-0.9999, 0.9999)
        return Point((latLng.longitude + 180) / 360 * size, (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * size)
    }

    private fun sinh(x: Double) = (exp(x) - exp(-x)) / 2

    internal class Point(val x: Double, val y: Double)

    companion object {
        const val MIN_ZOOM = 2f
        const val MAX_ZOOM = 21f
        private const val TOUCH_RADIUS_DP = 24
    }
}

// Stand-in for Google Maps' SupportMapFragment (Play services' maps can't run here): a plain view that holds the
// stand-in GoogleMap, hands it to getMapAsync callbacks on the main thread, and passes taps on it to the map.
package com.google.android.gms.maps

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

open class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val pendingCallbacks = mutableListOf<OnMapReadyCallback>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FrameLayout(inflater.context)
        val googleMap = GoogleMap(view)
        view.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) googleMap.tap(event.x, event.y)
            true
        }
        map = googleMap
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pendingCallbacks.forEach { getMapAsync(it) }
        pendingCallbacks.clear()
    }

    override fun onDestroyView() {
        map = null
        super.onDestroyView()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        val googleMap = map
        val view = view
        if (googleMap == null || view == null) pendingCallbacks += callback else view.post { callback.onMapReady(googleMap) }
    }
}

// Stand-in for Google Maps' CameraPosition (Play services' maps can't run here): where the map camera looks.
package com.google.android.gms.maps.model

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

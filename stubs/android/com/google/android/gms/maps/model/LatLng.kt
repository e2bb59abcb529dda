// Stand-in for Google Maps' LatLng (Play services' maps can't run here): a point in degrees.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

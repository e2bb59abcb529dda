// Stand-in for Google Maps' CameraUpdate (Play services' maps can't run here): a move of the camera of a given map.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val apply: (GoogleMap) -> CameraPosition)

// Stand-in for Google Maps' BitmapDescriptor (Play services' maps can't run here): the image a marker is drawn with.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

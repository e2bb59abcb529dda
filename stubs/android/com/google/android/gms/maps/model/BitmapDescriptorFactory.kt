// Stand-in for Google Maps' BitmapDescriptorFactory (Play services' maps can't run here): wraps a bitmap as a marker icon.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}

// Stands in for ML Kit's InputImage (com.google.mlkit:vision-common): ML Kit's native detectors can't run here; the
// barcode scanner stand-in reads the image's luminance plane.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(val mediaImage: Image, val rotationDegrees: Int) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int) = InputImage(image, rotationDegrees)
    }
}

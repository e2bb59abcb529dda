// Stands in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning 16.x): its native detector can't run here,
// so the image's luminance plane is decoded with ZXing.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

class Barcode(val rawValue: String?, val format: Int) {
    companion object {
        const val FORMAT_QR_CODE = 256
    }
}

class BarcodeScannerOptions private constructor(val formats: Set<Int>) {
    class Builder {
        private var formats = setOf<Int>()

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int) = apply { formats = setOf(format, *moreFormats.toTypedArray()) }

        fun build() = BarcodeScannerOptions(formats)
    }
}

interface BarcodeScanner {
    fun process(image: InputImage): Task<List<Barcode>>
}

object BarcodeScanning {
    private val zxingFormats = mapOf(Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE)

    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = object : BarcodeScanner {
        private val reader = MultiFormatReader().apply {
            setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to options.formats.mapNotNull(zxingFormats::get)))
        }

        // Runs on the calling thread, so the task is already complete on return; ML Kit detects in
        // the background.
        override fun process(image: InputImage): Task<List<Barcode>> = Tasks.call(Runnable::run) {
            val media = image.mediaImage
            val plane = media.planes[0]
            val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.duplicate().get(it) }
            val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, media.height, 0, 0, media.width, media.height, false)
            try {
                val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
                // At most one barcode is reported per image here, while ML Kit returns every
                // barcode it finds.
                listOf(Barcode(result.text, zxingFormats.entries.first { it.value == result.barcodeFormat }.key))
            } catch (e: NotFoundException) {
                emptyList()
            } finally {
                reader.reset()
            }
        }
    }
}

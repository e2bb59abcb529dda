/*
 * Each frame that carries an image is passed with its rotation to an ML Kit scanner restricted to
 * QR codes, and the first decoded text goes to the callback. Scanning is asynchronous, so the
 * frame is closed in the completion listener, after either success or failure.
 */
package sylatro.ua.atom.features.scanqrcode

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

internal class QrCodeAnalyzer(
    private val onQrCodeDetected: (String) -> Unit
) : ImageAnalysis.Analyzer {
    val scanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    )

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val img = imageProxy.image

        if (img != null) {
            val image = InputImage.fromMediaImage(img, imageProxy.imageInfo.rotationDegrees)
            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    val barcode = barcodes.firstOrNull()
                    // Only the first barcode is reported; an empty result or a code without a raw
                    // value calls nothing.
                    barcode?.rawValue?.let(onQrCodeDetected)
                }
                .addOnCompleteListener {
                    imageProxy.close()
                }
        }
    }
}

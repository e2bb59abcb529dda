package app.face.segment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Base64
import app.crypto.SeedScrambler
import app.image.ImageRotator
import app.liveness.model.CaptureMetadata
import app.liveness.model.ImageFilter
import app.liveness.model.LivenessRequest
import app.liveness.model.newFragmentRequest
import com.ixrevan.sns.core.common.FastBlur
import com.ixrevan.sns.core.common.getDeviceName
import com.ixrevan.sns.core.common.rotate
import com.ixrevan.sns.core.domain.FaceDetector
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CollectSegmentsLambda(
    private val flow: Flow<Triple<FaceDetector.RawImage, FaceDetector.Size, String>>,
    private val viewModel: LivenessViewModel
) : suspend (FlowCollector<LivenessRequest>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LivenessRequest>) {
        flow.collect(
            SegmentCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }

    class SegmentCollector(
        private val collector: FlowCollector<LivenessRequest>,
        private val viewModel: LivenessViewModel
    ) : FlowCollector<Triple<FaceDetector.RawImage, FaceDetector.Size, String>> {

        override suspend fun emit(value: Triple<FaceDetector.RawImage, FaceDetector.Size, String>) {
            val (yuvImage, captureDimen, detectionBoxJson) = value
            with(viewModel) {
                // Frames are dropped while errorCount is zero. It is checked again before emitting
                // so that a frame finished after it drops to zero is not sent.
                if (errorCount == 0) return
                val seedBytes = try {
                    val buffer = Base64
                        .decode(lastLoggedMessage, Base64.NO_WRAP)
                    // This reads the first 8 decoded bytes big-endian. If decoding fails or gives
                    // fewer than 8 bytes, it throws and the seed falls back to System.nanoTime().
                    val newSeedLong = ByteBuffer.wrap(buffer).long
                    SeedScrambler.INSTANCE.generateSeedBytes(newSeedLong)
                } catch (e: Exception) {
                    Timber.e(e)
                    SeedScrambler.INSTANCE.generateSeedBytes(System.nanoTime())
                }
                val seed = seedBytes[0]
                // seedBytes must hold at least 8 bytes for this read.
                val xorKey = ByteBuffer.wrap(seedBytes).long

                // Rotating by 90 or 270 swaps width and height. Every later step, including the
                // JPEG bounds, uses the swapped pair. Other rotation values pass the frame through
                // unchanged.
                val (rotatedYuv, width, height) = when (yuvImage.rotation) {
                    90 -> {
                        val newYuv =
                            ImageRotator.INSTANCE.rotate90(yuvImage.data, yuvImage.width, yuvImage.height)
                        Triple(newYuv, yuvImage.height, yuvImage.width)
                    }
                    270 -> { // rotate by 90, then reverse the Y plane and the UV pairs for another 180
                        val rotated90 =
                            ImageRotator.INSTANCE.rotate90(yuvImage.data, yuvImage.width, yuvImage.height)
                        val ySize = yuvImage.width * yuvImage.height
                        val newYuv = ByteArray(ySize * 3 / 2)
                        var pointer = 0

                        // For 640x480, ySize is 307200 and the buffer is 460800 bytes. The Y bytes
                        // are copied last to first, which reverses the whole luma plane.
                        for (i in (ySize - 1).downTo(0)) {
                            newYuv[pointer++] = rotated90[i]
                        }
                        ((ySize * 3 / 2 - 1).downTo(ySize) step 2).forEach {
                            newYuv[pointer++] = rotated90[it - 1]
                            newYuv[pointer++] = rotated90[it]
                        }
                        Triple(newYuv, yuvImage.height, yuvImage.width)
                    }
                    else -> {
                        Triple(yuvImage.data, yuvImage.width, yuvImage.height)
                    }
                }

                val image = ByteArrayOutputStream()
                .use { stream ->
                    YuvImage(
                        rotatedYuv,
                        yuvImage.format,
                        width,
                        height,
                        null
                    ).compressToJpeg(Rect(0, 0, width, height), 92, stream)
                    FaceDetector.Image(width, height, stream.toByteArray())
                }

                val compressed = try {
                    if (livenessSaveMode && image.width > 720) {
                        val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(image.jpeg))
                        // This scales to 720 wide and keeps the aspect ratio. For example,
                        // 1280x960 becomes 720x540.
                        val ratio = bitmap.width / 720f
                        val resized = Bitmap.createScaledBitmap(
                            bitmap, (bitmap.width / ratio).toInt(),
                            (bitmap.height / ratio).toInt(), true
                        )

                        val stream = ByteArrayOutputStream()
                        resized.compress(Bitmap.CompressFormat.JPEG, 92, stream)
                        FaceDetector.Image(resized.width, resized.height, stream.toByteArray()).also {
                            bitmap.recycle()
                            resized.recycle()
                        }
                    } else image
                } catch (e: Exception) {
                    Timber.e("segment scaling error: $e")
                    reportError(e)
                    image
                }

                // The blurred preview is built only when errorCount equals retryLimit. It works at
                // 1/8 size, so 720x540 becomes 90x67.
                if (retryLimit == errorCount) {
                    try {
                        val bitmap = rotate(
                            BitmapFactory.decodeStream(ByteArrayInputStream(compressed.jpeg)), 2
                        )
                        val resized = Bitmap.createScaledBitmap(
                            bitmap,
                            (bitmap.width / 8f).toInt(),
                            (bitmap.height / 8f).toInt(),
                            true
                        )
                        blurredPreview = FastBlur.doBlur(resized, 20, true)
                        bitmap.recycle()
                    } catch (e: Throwable) {
                        reportError(e)
                    }
                }

                val now = Calendar.getInstance()
                val date = LivenessViewModel.timestampFormat.format(now.time)
                val filter = ImageFilter.Function(detectionBoxJson)

                val metadata = gson.toJson(
                    CaptureMetadata(
                        userAgent = clientId,
                        trackLabel = getDeviceName(),
                        trackWidth = captureDimen.width,
                        trackHeight = captureDimen.height,
                        trackFacingMode = "user",
                        createdAt = date,
                        // dimensions of the unrotated frame
                        imageWidth = yuvImage.width,
                        imageHeight = yuvImage.height,
                        filter = filter,
                        calibration = livenessState?.takeIf { it.isCalibrated() }
                    )
                ).toByteArray().also {
                    // A calibrated state is attached to one frame's metadata and then cleared, so
                    // later frames carry no calibration.
                    if (livenessState?.isCalibrated() == true) {
                        livenessState = null
                    }
                }

                val obfuscatedJson2 = SeedScrambler.INSTANCE
                    .scramble(metadata, 0, metadata.size, seed, xorKey)
                val obfuscatedJson = SeedScrambler.INSTANCE
                    .scramble(compressed.jpeg, 0, compressed.jpeg.size, seed, xorKey)

                // The layout is the scrambled metadata length and bytes, then the scrambled JPEG
                // length and bytes. Each length is a big-endian Int. Both parts are scrambled with
                // the same seed and xorKey.
                val payload = ByteBuffer
                    .allocate(Int.SIZE_BYTES + obfuscatedJson.size + Int.SIZE_BYTES + obfuscatedJson2.size)
                    .putInt(obfuscatedJson2.size)
                    .put(obfuscatedJson2)
                    .putInt(obfuscatedJson.size)
                    .put(obfuscatedJson)
                    .array()

                // The same seedBytes that produced seed and xorKey are passed to encrypt.
                val encryptedPayload = dataStore
                    .encrypt(payload, seedBytes)

                val request = newFragmentRequest(
                    Base64.encodeToString(encryptedPayload, Base64.NO_WRAP)
                )

                if (errorCount != 0) collector.emit(request)
            }
        }
    }
}

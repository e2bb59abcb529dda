/*
 * Describes a camera capture for JSON exchange through Gson: the video track's label, device id,
 * size, facing mode and frame rate, plus user agent, creation time, image size, filter and
 * calibration. Every field is nullable and defaults to null, so callers set only the values they
 * have.
 */
package app.liveness.model

import com.google.gson.annotations.SerializedName

class CaptureMetadata(
    @SerializedName("userAgent")
    val userAgent: String? = null,
    @SerializedName("trackLabel")
    val trackLabel: String? = null,
    @SerializedName("trackDeviceId")
    val trackDeviceId: String? = null,
    @SerializedName("trackWidth")
    val trackWidth: Int? = null,
    @SerializedName("trackHeight")
    val trackHeight: Int? = null,
    @SerializedName("trackFacingMode")
    val trackFacingMode: String? = null,
    @SerializedName("trackFrameRate")
    val trackFrameRate: Double? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("imageWidth")
    val imageWidth: Int? = null,
    @SerializedName("imageHeight")
    val imageHeight: Int? = null,
    @SerializedName("filter")
    val filter: ImageFilter? = null,
    @SerializedName("calibration")
    val calibration: CalibrationData? = null,
)

// Stand-in for the SNS SDK's liveness models (the SDK can't be had here): the request types and their data.
package app.liveness.model

import com.google.gson.annotations.SerializedName

enum class LivenessDefaults(val type: String) {
    startLivenessSession("startLivenessSession"), livenessFragment("livenessFragment"), livenessClientError("livenessClientError")
}

class StartLivenessSessionData(@SerializedName("idDocSetType") val idDocSetType: String)

class LivenessFragmentData(@SerializedName("payload") val payload: String)

class LivenessClientError(@SerializedName("code") val code: String, @SerializedName("message") val message: String?)

sealed class ImageFilter {
    class Function(@SerializedName("function") val function: String) : ImageFilter()
}

class CalibrationData(@SerializedName("value") val value: CalibrationValue?) {
    fun isCalibrated() = value != null
}

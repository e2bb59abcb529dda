package app.liveness.model

import com.google.gson.annotations.SerializedName

/**
 * A liveness request object.
 */
open class LivenessRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("startLivenessSession")
    val startLivenessSession: StartLivenessSessionData? = null,
    @SerializedName("livenessFragment")
    val livenessFragment: LivenessFragmentData? = null,
    @SerializedName("livenessClientError")
    val livenessClientError: LivenessClientError? = null,
    @SerializedName("payload")
    val payload: SessionPayload? = null,
)

/*
 * Carries session data for a liveness request's payload: the id, the key, a required fragment
 * count, an AnswerType and flags for continuing and skipping calibration, each nullable with a
 * null default.
 */
package app.liveness.model

import com.google.gson.annotations.SerializedName
import com.ixrevan.sns.core.data.model.AnswerType

class SessionPayload(
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("sessionKey")
    val sessionKey: String? = null,
    @SerializedName("requiredFragments")
    val requiredFragments: Int? = null,
    @SerializedName("answer")
    val answer: AnswerType? = null,
    @SerializedName("allowContinuing")
    val allowContinuing: Boolean? = null,
    @SerializedName("skipCalibration")
    val skipCalibration: Boolean? = null,
)

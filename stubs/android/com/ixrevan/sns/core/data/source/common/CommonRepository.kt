// Stand-in for the SNS SDK's repositories (the SDK and its servers can't be had here): the SDK state is kept here; what
// only its servers know fails as unreachable, which the use cases turn into Either.Left.
package com.ixrevan.sns.core.data.source.common

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.io.IOException

fun unreachable(): Nothing = throw IOException("The SNS servers can't be reached")

class CommonRepository {
    var sdkState: SNSSDKState? = null
        private set

    fun setSDKState(state: SNSSDKState) {
        sdkState = state
    }

    suspend fun getApplicantById(applicantId: String, force: Boolean): Applicant = unreachable()
}

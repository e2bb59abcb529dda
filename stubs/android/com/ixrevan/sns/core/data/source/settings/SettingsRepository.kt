// Stand-in for the SNS SDK's settings repository (its servers can't be had here): the applicant id comes only from
// them.
package com.ixrevan.sns.core.data.source.settings

import com.ixrevan.sns.core.data.source.common.unreachable

class SettingsRepository {
    fun getApplicantId(): String = unreachable()
}

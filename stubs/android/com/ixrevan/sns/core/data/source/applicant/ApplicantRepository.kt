// Stand-in for the SNS SDK's applicant repository (its servers can't be had here).
package com.ixrevan.sns.core.data.source.applicant

import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.source.common.unreachable

class ApplicantRepository {
    suspend fun getRequiredDocuments(applicantId: String, force: Boolean): List<Document> = unreachable()
}

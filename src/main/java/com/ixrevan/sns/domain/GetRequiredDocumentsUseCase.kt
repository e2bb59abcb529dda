/*
 * Loads the stored applicant and its required documents, sorts the documents with a comparator
 * built from that applicant, stores any SDK status derived from them in the common repository, and
 * returns the sorted list as Right.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentComparator
import com.ixrevan.sns.core.data.model.getSDKStatus
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.core.domain.base.BaseUseCase
import com.ixrevan.sns.core.domain.model.Either

class GetRequiredDocumentsUseCase(
    commonRepository: CommonRepository,
    private val applicantRepository: ApplicantRepository,
    private val settingsRepository: SettingsRepository,
) : BaseUseCase<List<Document>, GetRequiredDocumentsUseCase.Params>(commonRepository) {

    constructor(serviceLocator: ServiceLocator) : this(
        serviceLocator.commonRepository,
        serviceLocator.applicantRepository,
        serviceLocator.settingsRepository,
    )

    /**
     * Any Exception thrown while fetching, sorting or setting state comes back as Left via
     * onWrapException instead of propagating.
     */
    override suspend fun run(params: Params): Either<Exception, List<Document>> = try {
        val applicantId = settingsRepository.getApplicantId()
        val applicant = commonRepository.getApplicantById(applicantId, params.force)
        val requiredDocuments = applicantRepository.getRequiredDocuments(applicantId, params.force)
            .sortedWith(DocumentComparator(applicant))

        // A null status leaves the stored SDK state unchanged.
        applicant.getSDKStatus(requiredDocuments)?.let {
            commonRepository.setSDKState(it)
        }

        Either.Right(requiredDocuments)
    } catch (e: Exception) {
        Either.Left(onWrapException(e))
    }

    /**
     * The force flag goes unchanged to both repository fetches.
     */
    data class Params(val force: Boolean = false)
}

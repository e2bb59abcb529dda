package com.ixrevan.sns.presentation.screen.preview.applicantdata

internal class SNSApplicantDataDocumentViewModelSubmitApplicantDataUnsetCustomFieldsClosure1x1x1(private val model: SNSApplicantDataDocumentViewModel) :
    (SNSApplicantDataDocumentViewModel.ApplicantData) -> Boolean {
    override fun invoke(it: SNSApplicantDataDocumentViewModel.ApplicantData): Boolean {
        return model.isCoreRelatedAndNeedsUnset(it.field, model.applicant, it.value)
    }
}

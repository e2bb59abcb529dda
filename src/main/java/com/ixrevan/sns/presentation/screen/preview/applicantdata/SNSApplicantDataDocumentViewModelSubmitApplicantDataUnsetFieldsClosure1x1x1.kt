package com.ixrevan.sns.presentation.screen.preview.applicantdata

internal class SNSApplicantDataDocumentViewModelSubmitApplicantDataUnsetFieldsClosure1x1x1(private val model: SNSApplicantDataDocumentViewModel) :
    (SNSApplicantDataDocumentViewModel.ApplicantData) -> Boolean {
    override fun invoke(it: SNSApplicantDataDocumentViewModel.ApplicantData): Boolean {
        return model.isInfoRelatedAndNeedsUnset(it.field, model.applicant, it.value)
    }
}

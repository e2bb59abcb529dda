/*
 * Predicate asking the view model whether this entry is info-related and needs unsetting, judged
 * against the model's current applicant and the entered value.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

internal class SNSApplicantDataDocumentViewModelSubmitApplicantDataUnsetFieldsClosure1x1x1(private val model: SNSApplicantDataDocumentViewModel) :
    (SNSApplicantDataDocumentViewModel.ApplicantData) -> Boolean {
    override fun invoke(data: SNSApplicantDataDocumentViewModel.ApplicantData): Boolean {
        return model.isInfoRelatedAndNeedsUnset(data.field, model.applicant, data.value)
    }
}

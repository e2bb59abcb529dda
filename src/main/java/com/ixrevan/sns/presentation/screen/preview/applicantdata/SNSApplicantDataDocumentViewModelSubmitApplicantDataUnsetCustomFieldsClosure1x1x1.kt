/*
 * Predicate asking the view model whether this entry is core-related and needs unsetting, judged
 * against the model's current applicant and the entered value.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

internal class SNSApplicantDataDocumentViewModelSubmitApplicantDataUnsetCustomFieldsClosure1x1x1(private val model: SNSApplicantDataDocumentViewModel) :
    (SNSApplicantDataDocumentViewModel.ApplicantData) -> Boolean {
    override fun invoke(data: SNSApplicantDataDocumentViewModel.ApplicantData): Boolean {
        return model.isCoreRelatedAndNeedsUnset(data.field, model.applicant, data.value)
    }
}

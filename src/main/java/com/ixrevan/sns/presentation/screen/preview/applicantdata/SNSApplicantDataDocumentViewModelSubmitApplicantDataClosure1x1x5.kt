/*
 * Predicate that keeps entries whose entered value is non-empty; a string of only spaces still
 * passes.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

internal object SNSApplicantDataDocumentViewModelSubmitApplicantDataClosure1x1x5 : (SNSApplicantDataDocumentViewModel.ApplicantData) -> Boolean {
    override fun invoke(data: SNSApplicantDataDocumentViewModel.ApplicantData): Boolean {
        return data.value.isNotEmpty()
    }
}

/*
 * Maps one entered field to an ApplicantDataError when the view model's isValid gives a non-null
 * result for its field and value, and to null otherwise.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

internal class SNSApplicantDataDocumentViewModelSubmitApplicantDataClosure1x1x1(private val model: SNSApplicantDataDocumentViewModel) :
    (SNSApplicantDataDocumentViewModel.ApplicantData) -> SNSApplicantDataDocumentViewModel.ApplicantDataError? {

    override fun invoke(data: SNSApplicantDataDocumentViewModel.ApplicantData): SNSApplicantDataDocumentViewModel.ApplicantDataError? {
        // The non-null result of isValid becomes the error payload, and a null result skips the
        // let.
        return model.isValid(data.field, data.value)?.let {
            SNSApplicantDataDocumentViewModel.ApplicantDataError(data.field, it)
        }
    }
}

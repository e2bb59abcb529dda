/*
 * Turns a standard field entry into a pair of its name and its value as converted by the view
 * model's toBackendFormat.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.data.model.ApplicantDataField

internal class SNSApplicantDataDocumentViewModelSubmitApplicantDataClosure1x1x6(private val model: SNSApplicantDataDocumentViewModel) :
    (SNSApplicantDataDocumentViewModel.ApplicantData) -> Pair<String, String> {

    override fun invoke(data: SNSApplicantDataDocumentViewModel.ApplicantData): Pair<String, String> {
        // A null conversion becomes an empty string, and any entry that is not
        // ApplicantDataField.Field makes the cast throw.
        return (data.field as ApplicantDataField.Field).name.value to (model.toBackendFormat(data.field, data.value).orEmpty())
    }
}

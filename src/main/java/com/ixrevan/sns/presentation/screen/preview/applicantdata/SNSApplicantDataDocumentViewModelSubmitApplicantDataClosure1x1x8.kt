/*
 * Maps a standard field entry to a pair of its field name and its raw entered value, with no
 * backend conversion; a non-Field entry makes the cast throw.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.data.model.ApplicantDataField

internal object SNSApplicantDataDocumentViewModelSubmitApplicantDataClosure1x1x8 : (SNSApplicantDataDocumentViewModel.ApplicantData) -> Pair<String, String> {
    override fun invoke(data: SNSApplicantDataDocumentViewModel.ApplicantData): Pair<String, String> {
        return (data.field as ApplicantDataField.Field).name.value to data.value
    }
}

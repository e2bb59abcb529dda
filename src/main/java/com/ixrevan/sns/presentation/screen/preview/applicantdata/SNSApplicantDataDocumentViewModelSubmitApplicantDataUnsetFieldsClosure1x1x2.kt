/*
 * Reduces an entry to its standard field's name string; any entry holding something other than
 * ApplicantDataField.Field makes the cast throw.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.data.model.ApplicantDataField

internal object SNSApplicantDataDocumentViewModelSubmitApplicantDataUnsetFieldsClosure1x1x2 : (SNSApplicantDataDocumentViewModel.ApplicantData) -> String {
    override fun invoke(data: SNSApplicantDataDocumentViewModel.ApplicantData): String {
        return (data.field as ApplicantDataField.Field).name.value
    }
}

/*
 * Wraps a custom field entry as a Metavalue of the field's name and its raw entered value; the
 * entry must hold an ApplicantDataField.CustomField or the cast throws.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.data.model.ApplicantDataField
import com.ixrevan.sns.core.data.model.remote.Metavalue

internal object SNSApplicantDataDocumentViewModelSubmitApplicantDataCustomFieldsValuesClosure1x1x1 : (SNSApplicantDataDocumentViewModel.ApplicantData) -> Metavalue {
    override fun invoke(data: SNSApplicantDataDocumentViewModel.ApplicantData): Metavalue {
        return Metavalue((data.field as ApplicantDataField.CustomField).name, data.value)
    }
}

package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.data.model.ApplicantDataField

internal object SNSApplicantDataDocumentViewModelSubmitApplicantDataUnsetFieldsClosure1x1x2 : (SNSApplicantDataDocumentViewModel.ApplicantData) -> String {
    override fun invoke(it: SNSApplicantDataDocumentViewModel.ApplicantData): String {
        return (it.field as ApplicantDataField.Field).name.value
    }
}

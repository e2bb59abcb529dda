package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.data.model.ApplicantDataField

internal object SNSApplicantDataDocumentViewModelSubmitApplicantDataClosure1x1x8 : (SNSApplicantDataDocumentViewModel.ApplicantData) -> Pair<String, String> {
    override fun invoke(it: SNSApplicantDataDocumentViewModel.ApplicantData): Pair<String, String> {
        return (it.field as ApplicantDataField.Field).name.value to it.value
    }
}

package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.data.model.ApplicantDataField

internal object SNSApplicantDataDocumentViewModelSubmitApplicantDataClosure1x1x7 : (SNSApplicantDataDocumentViewModel.ApplicantData) -> Boolean {
    override fun invoke(it: SNSApplicantDataDocumentViewModel.ApplicantData): Boolean {
        return it.value.isNotEmpty() && (it.field as ApplicantDataField.Field).isAddressRelated()
    }
}

/*
 * Predicate selecting entries with a non-empty value that belong to an address-related standard
 * field; an empty value short-circuits before the cast.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.data.model.ApplicantDataField

internal object SNSApplicantDataDocumentViewModelSubmitApplicantDataClosure1x1x7 : (SNSApplicantDataDocumentViewModel.ApplicantData) -> Boolean {
    override fun invoke(data: SNSApplicantDataDocumentViewModel.ApplicantData): Boolean {
        return data.value.isNotEmpty() && (data.field as ApplicantDataField.Field).isAddressRelated()
    }
}

// Stand-in for the SNS SDK's applicant-data form (the SDK and its servers can't be had here): the field view, and the
// form's rules (required fields, the backend's date format, which emptied fields must be unset on the applicant).
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.ApplicantDataField
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.domain.GetApplicantUseCase
import com.ixrevan.sns.core.domain.GetConfigUseCase
import com.ixrevan.sns.domain.UploadApplicantDataUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

open class SNSApplicantDataFieldView(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {
    val inputLayout = TextInputLayout(context).apply { addView(TextInputEditText(context)) }

    var value: String
        get() = inputLayout.editText?.text?.toString().orEmpty()
        set(value) = inputLayout.editText!!.setText(value)

    init {
        addView(inputLayout)
    }
}

class SNSApplicantDataDocumentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getConfigUseCase: GetConfigUseCase,
    private val getApplicantUseCase: GetApplicantUseCase,
    private val commonRepository: CommonRepository,
    private val uploadApplicantDataUseCase: UploadApplicantDataUseCase
) : ViewModel() {
    var applicant: Applicant? = null

    fun isValid(field: ApplicantDataField, value: String): String? = if (field.isRequired && value.isBlank()) "required" else null

    fun toBackendFormat(field: ApplicantDataField.Field, value: String): String? {
        if (field.name != FieldName.dob) return value
        val date = SimpleDateFormat.getDateInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(value) ?: return null
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
    }

    fun isCoreRelatedAndNeedsUnset(field: ApplicantDataField, applicant: Applicant?, value: String) =
        field is ApplicantDataField.Field && !field.isAddressRelated() && needsUnset(field, applicant, value)

    fun isInfoRelatedAndNeedsUnset(field: ApplicantDataField, applicant: Applicant?, value: String) =
        field is ApplicantDataField.Field && field.isAddressRelated() && needsUnset(field, applicant, value)

    private fun needsUnset(field: ApplicantDataField.Field, applicant: Applicant?, value: String) =
        value.isEmpty() && applicant?.info?.containsKey(field.name.value) == true

    class ApplicantData(val field: ApplicantDataField, val value: String)

    class ApplicantDataError(val field: ApplicantDataField, val error: String)
}

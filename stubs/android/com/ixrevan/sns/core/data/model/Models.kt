// Stand-in for the SNS SDK's data models (the SDK can't be had here): applicants, their documents and fields, the SDK
// state and log records.
package com.ixrevan.sns.core.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.ixrevan.sns.core.common.getStringResourceByPriority

class Applicant(val id: String, val requiredDocs: List<String>, val info: Map<String, String>)

class DocumentType(val value: String) {
    fun getTitle(context: Context) = context.getStringResourceByPriority("sns_step_${value}_title").ifEmpty { value }

    fun getStepIcon() = android.R.color.transparent
}

class Document(val type: DocumentType, val isSubmitted: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.value)
        dest.writeInt(if (isSubmitted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            override fun createFromParcel(p: Parcel) = Document(DocumentType(p.readString()!!), p.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<Document>(size)
        }
    }
}

class DocumentComparator(private val applicant: Applicant) : Comparator<Document> {
    override fun compare(a: Document, b: Document) =
        applicant.requiredDocs.indexOf(a.type.value).compareTo(applicant.requiredDocs.indexOf(b.type.value))
}

enum class SNSSDKState { Ready, Incomplete, Pending }

fun Applicant.getSDKStatus(documents: List<Document>): SNSSDKState? = when {
    documents.isEmpty() -> null
    documents.all { it.isSubmitted } -> SNSSDKState.Pending
    documents.any { it.isSubmitted } -> SNSSDKState.Incomplete
    else -> SNSSDKState.Ready
}

enum class SNSCompletionResult { SuccessTermination, AbnormalTermination }

enum class LogType(val priority: Int) { Error(Log.ERROR), Warn(Log.WARN), Info(Log.INFO) }

class LogParams(
    val tag: String?, val file: String?, val line: String?, val method: String?,
    val applicantId: String?, val message: String?, val payload: String?, val stackTrace: String?
)

enum class FieldName(val value: String) {
    firstName("firstName"), lastName("lastName"), dob("dob"), country("country"),
    street("street"), town("town"), postCode("postCode")
}

sealed class ApplicantDataField(val isRequired: Boolean) {
    class Field(val name: FieldName, isRequired: Boolean) : ApplicantDataField(isRequired) {
        fun isAddressRelated() = name == FieldName.street || name == FieldName.town || name == FieldName.postCode
    }

    class CustomField(val name: String, isRequired: Boolean) : ApplicantDataField(isRequired)
}

class IdentityType private constructor() {
    companion object {
        val selfie = "SELFIE"
    }
}

enum class AnswerType { GREEN, YELLOW, RED, ERROR }

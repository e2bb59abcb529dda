// Stand-in for the Garsavex SDK's session services, models and device access (the SDK and its servers can't be had
// here): a call to its servers fails as unreachable, which the pieces handle; NFC is asked of the device.
package com.garsavex.sdk.internal

import android.content.Context
import android.nfc.NfcAdapter
import java.io.IOException

class SessionServices {
    fun api() = SessionApi()
}

class SessionApi {
    fun selectDocument(sessionToken: String, request: DocumentSelectionRequest) = ApiCall<ApiResponse>()

    fun changeStatus(sessionToken: String, status: SessionStatus) = ApiCall<ApiResponse>()
}

class ApiCall<T> {
    fun enqueue(callback: ResponseCallback<T>) = callback.onFailure(this, IOException("The Garsavex servers can't be reached"))
}

abstract class ResponseCallback<T> {
    abstract fun onResponse(call: ApiCall<T>, response: ApiResult<T>)

    abstract fun onError(call: ApiCall<T>, response: ApiResult<T>)

    abstract fun onFailure(call: ApiCall<T>, t: Throwable)
}

class ApiResult<T>(val body: T?, val code: Int)

class ApiResponse

class DocumentSelectionRequest(val document: String, val country: String)

class SessionStatus private constructor(val status: String) {
    companion object {
        @JvmStatic
        fun started() = SessionStatus("started")
    }
}

enum class VerificationStep { DOCUMENT_FRONT, DOCUMENT_BACK, PORTRAIT, NFC }

class CountryList {
    class CountryInfo(val code: String, val name: String, val docs: List<String>)
}

class NotificationContent(
    val idCardTitle: CharSequence, val idCardDescription: CharSequence,
    val passportTitle: CharSequence, val passportDescription: CharSequence,
    val driversLicenseTitle: CharSequence, val driversLicenseDescription: CharSequence,
    val residencePermitTitle: CharSequence, val residencePermitDescription: CharSequence
)

enum class RecordingContext { DOCUMENT, SELFIE }

class Resolution(val width: Int, val height: Int)

class NfcManager(private val context: Context) {
    fun isAvailable() = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}

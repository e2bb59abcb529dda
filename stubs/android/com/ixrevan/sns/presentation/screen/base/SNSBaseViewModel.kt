// Stand-in for the SNS SDK's view-model base (the SDK can't be had here): the events its screens observe.
package com.ixrevan.sns.presentation.screen.base

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.presentation.base.Event

open class SNSBaseViewModel : ViewModel() {
    val cancelVerification = MutableLiveData<Event<SNSCompletionResult>>()
    val showDocumentPreview = MutableLiveData<Event<Document>>()
    val showWebUrl = MutableLiveData<Event<Uri>>()
    val showSupport = MutableLiveData<Event<Unit>>()
}

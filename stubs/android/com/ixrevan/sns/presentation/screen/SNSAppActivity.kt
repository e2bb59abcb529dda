// Stand-in for the SNS SDK's screen (the SDK and its servers can't be had here): a plain screen holding the SDK's
// fragments, with the session it was launched with; a cancelled verification closes it, a document opens its preview.
package com.ixrevan.sns.presentation.screen

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ixrevan.sns.R
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.Session
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.presentation.screen.preview.photo.common.SNSPreviewCommonDocumentFragment

class SNSAppActivity : FragmentActivity() {
    val serviceLocator by lazy {
        ServiceLocator(
            Session(
                intent.getStringExtra(SNSMobileSDK.EXTRA_API_URL), intent.getStringExtra(SNSMobileSDK.EXTRA_FLOW_NAME),
                intent.getStringExtra(SNSMobileSDK.EXTRA_ACCESS_TOKEN).orEmpty()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.sns_container })
    }

    fun onCancel(result: SNSCompletionResult) {
        setResult(if (result == SNSCompletionResult.SuccessTermination) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    fun onDocumentClicked(document: Document) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.sns_container, SNSPreviewCommonDocumentFragment.newInstance(document), SNSPreviewCommonDocumentFragment.TAG)
            .addToBackStack(null)
            .commit()
    }
}

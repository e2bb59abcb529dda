/*
 * Sets the warning bottom sheet's peek height, once layout sizes are known, so that the warning
 * container shows without its message text.
 */
package com.ixrevan.sns.presentation.screen.preview.photo

import android.view.View
import android.widget.TextView
import com.ixrevan.sns.R

class SNSPreviewPhotoDocumentFragmentShowErrorInlinedDoOnPreDrawClosure(
    private val doOnPreDrawView: View,
    private val fragment: SNSPreviewPhotoDocumentFragment<*>
) : Runnable {

    override fun run() {
        val messageTextView = fragment.vgWarning?.findViewById<TextView>(R.id.sns_warning_message)
        val infoViewsHeight = messageTextView?.height ?: 0
        // For example, a 300px container with a 120px message gives a peek height of 180px. A null
        // vgWarning also makes the message null, so the result is 0.
        fragment.bsbWarning.peekHeight = (fragment.vgWarning?.height ?: 0) - infoViewsHeight
    }
}

/*
 * Dialog button handler that sends false as the document-side answer, whichever dialog or button
 * fired it; SNSPreviewPhotoDocumentFragmentOnViewCreatedClosure3x1 sends true.
 */
package com.ixrevan.sns.presentation.screen.preview.photo

import android.content.DialogInterface

internal class SNSPreviewPhotoDocumentFragmentOnViewCreatedClosure3x2(private val fragment: SNSPreviewPhotoDocumentFragment<*>) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (fragment.viewModel as SNSPreviewPhotoDocumentViewModel).onDocumentSideAnswerClicked(false)
    }
}

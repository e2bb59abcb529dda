/*
 * Click handler that tells the fragment's view model to take another photo; the clicked view
 * itself is not used.
 */
package com.ixrevan.sns.presentation.screen.preview.photo

import android.view.View

internal class SNSPreviewPhotoDocumentFragmentOnViewCreatedClosure1x5x1(private val fragment: SNSPreviewPhotoDocumentFragment<*>) :
    View.OnClickListener {

    override fun onClick(v: View) {
        (fragment.viewModel as SNSPreviewPhotoDocumentViewModel).onTakeAnotherDataClicked()
    }
}

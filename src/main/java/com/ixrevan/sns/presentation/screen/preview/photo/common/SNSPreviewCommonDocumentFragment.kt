/*
 * Preview fragment for a common document, which reuses the shared photo preview screen with
 * SNSPreviewCommonDocumentViewModel. newInstance stores the document in the fragment arguments,
 * and the factory gets those arguments as default saved-state values.
 */
package com.ixrevan.sns.presentation.screen.preview.photo.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.presentation.screen.preview.photo.SNSPreviewPhotoDocumentFragment

class SNSPreviewCommonDocumentFragment :
    SNSPreviewPhotoDocumentFragment<SNSPreviewCommonDocumentViewModel>() {

    /**
     * viewModels is lazy, so serviceLocator and arguments are read on first access, not when the
     * fragment is constructed.
     */
    override val viewModel: SNSPreviewCommonDocumentViewModel by viewModels {
        SNSPreviewCommonDocumentViewModelFactory(this, serviceLocator, arguments)
    }

    companion object {

        const val TAG = "SNSPreviewCommonDocumentFragment"

        fun newInstance(document: Document): Fragment {
            return SNSPreviewCommonDocumentFragment().apply {
                arguments = Bundle().apply {
                    // The document is stored as a Parcelable under ARGS_DOCUMENT and becomes a
                    // default entry in the view model's SavedStateHandle.
                    putParcelable("ARGS_DOCUMENT", document)
                }
            }
        }
    }
}

/*
 * Deferred action that shows the fragment's picker for a request fixed at construction, the same
 * behaviour as SNSPreviewPhotoDocumentFragmentOnViewCreatedClosure4x1.
 */
package com.ixrevan.sns.presentation.screen.preview.photo

internal class SNSPreviewPhotoDocumentFragmentOnViewCreatedClosure5x1(private val fragment: SNSPreviewPhotoDocumentFragment<*>,
                                   private val request: SNSPreviewPhotoDocumentViewModel.PickerRequest) : Function0<Unit> {

    override fun invoke() {
        fragment.showPicker(request)
    }
}

/*
 * Identity function that returns the message unchanged, for callers that expect a CharSequence
 * transform.
 */
package com.ixrevan.sns.presentation.screen.preview.photo

internal object SNSPreviewPhotoDocumentFragmentOnViewCreatedMacroMessageClosure10x2 : Function1<CharSequence, CharSequence> {

    override fun invoke(message: CharSequence): CharSequence {
        return message
    }
}

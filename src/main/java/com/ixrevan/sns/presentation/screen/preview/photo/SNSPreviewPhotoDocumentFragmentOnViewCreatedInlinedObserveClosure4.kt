/*
 * LiveData observer that sets the visibility of both rotate buttons from a Boolean value meaning
 * rotation is available.
 */
package com.ixrevan.sns.presentation.screen.preview.photo

import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.Observer

class SNSPreviewPhotoDocumentFragmentOnViewCreatedInlinedObserveClosure4<T>(
    private val btnRotateCW: ImageButton,
    private val btnRotateCCW: ImageButton
) : Observer<T> {

    override fun onChanged(t: T?) {
        // A null value leaves both buttons as they are. Since T is unchecked, any non-Boolean
        // value throws ClassCastException at the cast.
        t?.let {
            // Both rotate buttons are shown or hidden together; hidden buttons keep their space
            val isRotationAvailable = it as Boolean
            btnRotateCW.visibility = if (isRotationAvailable) View.VISIBLE else View.INVISIBLE
            btnRotateCCW.visibility = if (isRotationAvailable) View.VISIBLE else View.INVISIBLE
        }
    }
}

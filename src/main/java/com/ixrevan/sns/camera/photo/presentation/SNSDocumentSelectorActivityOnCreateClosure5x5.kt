/*
 * Closes the country field's suggestion drop-down when the keyboard's Done action fires.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class SNSDocumentSelectorActivityOnCreateClosure5x5(
    private val activity: SNSDocumentSelectorActivity,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.edCountry?.dismissDropDown()
            handled = true
        }
        // Returns true only for Done, marking it consumed; other actions return false, so the
        // default handling still runs.
        return handled
    }

}

/*
 * On a click of the country field, clears its text unless the suggestion drop-down is currently
 * showing.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.view.View

internal class SNSDocumentSelectorActivityOnCreateClosure5x4(
    private val activity: SNSDocumentSelectorActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.edCountry?.isPopupShowing == false) {
            activity.edCountry?.setText(null)
        }
    }

}

/*
 * When the country suggestion drop-down closes with the field left empty, restores the given
 * country through the activity's setCountry.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.widget.AutoCompleteTextView

internal class SNSDocumentSelectorActivityOnCreateClosure5x7(
    private val activity: SNSDocumentSelectorActivity,
    private val country: Country,
) : AutoCompleteTextView.OnDismissListener {

    override fun onDismiss() {
        if (activity.edCountry?.text.isNullOrEmpty()) {
            activity.setCountry(country)
        }
    }

}

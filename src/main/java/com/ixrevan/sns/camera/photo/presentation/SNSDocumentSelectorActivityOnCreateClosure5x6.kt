/*
 * Hides the soft keyboard from the country field whenever an item in the suggestion list is
 * clicked; the position and id are ignored.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.view.View
import android.widget.AdapterView
import com.ixrevan.sns.core.common.hideKeyboard

internal class SNSDocumentSelectorActivityOnCreateClosure5x6(
    private val activity: SNSDocumentSelectorActivity,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.edCountry?.let { it.hideKeyboard() }
    }

}

/*
 * Watches edits to the activity's country field. On the first typed character it strips the given
 * country's text from the field. Every edit then passes the field's current text to the view
 * model.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.text.Editable
import android.text.TextWatcher

class SNSDocumentSelectorActivityClosure(
    private val activity: SNSDocumentSelectorActivity,
    private val country: Country,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // On the first typed character, drop the pre-filled country text and keep only the new input
        if (start == 0 && before == 0 && count == 1 && activity.edCountry?.text?.contains(country.toString()) == true) {
            activity.edCountry?.apply {
                setText(
                    activity.edCountry?.text?.toString()?.replace(country.toString(), "")
                )
            }
            // Places the cursor after the newly typed first character.
            activity.edCountry?.setSelection(1)
        }

        // Runs on every edit, including the nested call caused by setText above.
        activity.viewModel.onCountrySelected(activity.edCountry?.text.toString())
    }

    override fun afterTextChanged(s: Editable?) {
    }

}

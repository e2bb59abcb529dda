/*
 * Watches edits to the country field and sends each new text to the view model. It also shows the
 * flag of the first country whose name matches the text, ignoring case.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.text.Editable
import android.text.TextWatcher

class SNSDocumentSelectorActivityClosure2(
    private val activity: SNSDocumentSelectorActivity,
    private val countries: List<Country>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentText = activity.edCountry?.text.toString()
        activity.viewModel.onCountrySelected(currentText)
        activity.ivCountryFlag?.let { ivCountryFlag ->
            ivCountryFlag.setImageDrawable(
                countries.firstOrNull { it.countryName.compareTo(currentText, true) == 0 }
                    ?.getFlagDrawable(activity)
            )
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}

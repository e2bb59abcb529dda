// Stand-in for the SNS SDK's document country selector (the SDK can't be had here): a country field with its flag,
// wired up with the selector's listeners; the chosen country goes to its view model.
package com.ixrevan.sns.camera.photo.presentation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import java.util.Locale

class Country(val code: String) {
    val countryName: String = Locale("", code).displayCountry

    fun getFlagDrawable(context: Context) = ColorDrawable(Color.TRANSPARENT)

    override fun toString() = countryName
}

class SNSDocumentSelectorViewModel : ViewModel() {
    val country = MutableLiveData<String>()

    fun onCountrySelected(name: String) {
        country.value = name
    }
}

class SNSDocumentSelectorActivity : FragmentActivity() {
    var edCountry: AutoCompleteTextView? = null
    var ivCountryFlag: ImageView? = null
    val viewModel by ViewModelLazy(
        SNSDocumentSelectorViewModel::class,
        SNSDocumentSelectorActivitySpecialInlinedViewModelsClosure2(this),
        SNSDocumentSelectorActivitySpecialInlinedViewModelsClosure(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val countries = Locale.getISOCountries().map { Country(it) }.sortedBy { it.countryName }
        val country = Country(Locale.getDefault().country)
        ivCountryFlag = ImageView(this)
        edCountry = AutoCompleteTextView(this).apply {
            setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, countries))
            onFocusChangeListener = SNSDocumentSelectorActivityOnCreateClosure5x3(this@SNSDocumentSelectorActivity)
            setOnClickListener(SNSDocumentSelectorActivityOnCreateClosure5x4(this@SNSDocumentSelectorActivity))
            setOnEditorActionListener(SNSDocumentSelectorActivityOnCreateClosure5x5(this@SNSDocumentSelectorActivity))
            onItemClickListener = SNSDocumentSelectorActivityOnCreateClosure5x6(this@SNSDocumentSelectorActivity)
            setOnDismissListener(SNSDocumentSelectorActivityOnCreateClosure5x7(this@SNSDocumentSelectorActivity, country))
        }
        setContentView(LinearLayout(this).apply {
            addView(ivCountryFlag)
            addView(edCountry)
        })
        setCountry(country)
        edCountry?.addTextChangedListener(SNSDocumentSelectorActivityClosure(this, country))
        edCountry?.addTextChangedListener(SNSDocumentSelectorActivityClosure2(this, countries))
    }

    fun setCountry(country: Country) {
        edCountry?.setText(country.countryName)
        ivCountryFlag?.setImageDrawable(country.getFlagDrawable(this))
    }
}

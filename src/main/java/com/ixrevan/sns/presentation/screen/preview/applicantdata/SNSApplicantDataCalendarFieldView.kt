/*
 * Turns the field's text input into a date chooser. Focusing or tapping the input opens a
 * MaterialDatePicker preset to the date parsed from the current value. Confirming a date writes it
 * back as text in the default locale's date format, and both parsing and formatting use UTC.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixrevan.sns.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 *  Calendar field view: picks a date with a date picker dialog.
 */
class SNSApplicantDataCalendarFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.sns_applicantDataFieldViewStyle
) : SNSApplicantDataFieldView(context, attrs, defStyle) {

    init {
        inputLayout.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showCalendar()
        }
        inputLayout.editText?.setOnClickListener {
            showCalendar()
        }
    }

    private fun showCalendar() {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val dateFormatter: DateFormat = SimpleDateFormat.getDateInstance()
        // The formatter shares the calendar's UTC zone, so the picker's UTC-based selection
        // formats to the same day rather than shifting by the device offset.
        dateFormatter.timeZone = calendar.timeZone

        try {
            // If value is empty or cannot be parsed, the exception is swallowed and the calendar
            // keeps the current moment, so the picker opens on today.
            calendar.time = dateFormatter.parse(value)!!
        } catch (ignore: Exception) {
        }

        val picker = MaterialDatePicker.Builder.datePicker().setSelection(calendar.timeInMillis).build()
        picker.addOnPositiveButtonClickListener { time ->
            calendar.timeInMillis = time
            value = dateFormatter.format(calendar.time)
        }
        // The view's context must be a FragmentActivity, or this cast throws.
        picker.show((context as FragmentActivity).supportFragmentManager, null)
    }

}

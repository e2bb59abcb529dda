// Stand-in for the SNS SDK's widgets (the SDK can't be had here): plain text views, and item views with a title,
// a subtitle, a start icon and a step state.
package com.ixrevan.sns.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import android.widget.TextView

class SNSH1TextView(context: Context) : TextView(context)

class SNSSubtitle2TextView(context: Context) : TextView(context)

enum class SNSStepState { APPROVED, REJECTED, PENDING, INIT }

open class SNSItemView(context: Context) : LinearLayout(context) {
    protected val titleView = TextView(context)
    protected val subtitleView = TextView(context)
    var stepState = SNSStepState.INIT

    var iconStart: Drawable?
        get() = titleView.compoundDrawablesRelative[0]
        set(value) = titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(value, null, null, null)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
    }
}

fun SNSItemView.setSnsStepState(state: SNSStepState) {
    stepState = state
}

class SNSStepView(context: Context) : SNSItemView(context) {
    var title: CharSequence
        get() = titleView.text
        set(value) = titleView.setText(value)

    var subtitle: CharSequence
        get() = subtitleView.text
        set(value) = subtitleView.setText(value)
}

open class SNSIntroItemView(context: Context) : SNSItemView(context) {
    fun setTitle(text: CharSequence) = titleView.setText(text)

    fun setSubtitle(text: CharSequence) = subtitleView.setText(text)
}

class SNSIntroLivenessItemView(context: Context) : SNSIntroItemView(context)

/*
 * Reads a color from a styled attribute array, resolving theme-attribute references through the
 * given theme and returning the default when the value is absent or unresolvable.
 */
package com.ixrevan.sns.core.presentation

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.TypedValue

internal fun TypedArray.getStyledColor(index: Int, defaultColor: Int, theme: Resources.Theme): Int = if (hasValue(index)) {
    if (peekValue(index).type == TypedValue.TYPE_ATTRIBUTE) {
        val attrResId = peekValue(index).data
        val resolved = TypedValue()
        // Passing true follows resource references, so resolved.data is returned as the color.
        if (theme.resolveAttribute(attrResId, resolved, true)) {
            resolved.data
        } else defaultColor
    } else getColor(index, defaultColor)
} else defaultColor

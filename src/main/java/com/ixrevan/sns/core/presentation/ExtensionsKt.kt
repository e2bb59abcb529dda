/*
 * Reads a color at a TypedArray index, returning the default when the index has no value;
 * attribute-typed values take a separate path through their resource id.
 */
package com.ixrevan.sns.core.presentation

import android.content.res.TypedArray
import android.util.TypedValue

internal fun TypedArray.getStyledColor(index: Int, defaultColor: Int): Int = if (hasValue(index)) {
    if (peekValue(index).type == TypedValue.TYPE_ATTRIBUTE) {
        val attrResId = getResourceId(index, -1)
        if (attrResId != -1) {
            getColor(attrResId, defaultColor)
        } else defaultColor
    } else getColor(index, defaultColor)
} else defaultColor

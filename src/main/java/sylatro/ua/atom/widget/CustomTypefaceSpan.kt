/*
 * Applies the given typeface both when text is drawn and when it is measured, so measured widths
 * match the drawn glyphs; a null typeface clears any earlier one from the paint.
 */
package sylatro.ua.atom.widget

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}

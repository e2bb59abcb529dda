// Stand-in for the SNS SDK's common helpers (the SDK can't be had here): keyboard, markdown, string lookup by name,
// token check, bitmap rotation and blur, device name.
package com.ixrevan.sns.core.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun String.asMarkdown(context: Context): Spanned =
    Html.fromHtml(replace(Regex("\\*\\*(.+?)\\*\\*"), "<b>$1</b>").replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY)

fun Context.getStringResource(id: Int): String = getString(id)

fun Context.getStringResourceByPriority(vararg names: String): CharSequence {
    for (name in names) {
        val id = resources.getIdentifier(name, "string", packageName)
        if (id != 0) return getText(id)
    }
    return ""
}

fun String.isValidToken() = isNotBlank()

/** Turns [bitmap] by [quarterTurns] times 90 degrees. */
fun rotate(bitmap: Bitmap, quarterTurns: Int): Bitmap =
    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(90f * quarterTurns) }, true)

fun getDeviceName() = "${Build.MANUFACTURER} ${Build.MODEL}"

object FastBlur {
    /** Blurs by scaling down by [radius] and back up (bilinear). */
    fun doBlur(bitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap {
        val small = Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width / radius), maxOf(1, bitmap.height / radius), true)
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}

/*
 * Small helpers for Android views: inflater access, keyboard visibility through the window insets
 * controller, layout height, click listeners that block repeat taps, tinting and visibility.
 */
package sylatro.ua.atom.extensions

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

val ViewGroup.layoutInflater: LayoutInflater
    get() = context.layoutInflater

/**
 * Does nothing when ViewCompat returns no insets controller for this view, as does showKeyboard.
 */
fun View.hideKeyboard() {
    ViewCompat.getWindowInsetsController(this)
        ?.hide(WindowInsetsCompat.Type.ime())
}

fun View.showKeyboard() {
    ViewCompat.getWindowInsetsController(this)
        ?.show(WindowInsetsCompat.Type.ime())
}

/**
 * Reassigns the modified params so the view picks up the new height; layoutParams must already be
 * set.
 */
fun View.setHeight(height: Int) {
    layoutParams = layoutParams.apply {
        this.height = height
    }
}

/**
 * The listener removes itself before calling onClick, so only the first tap ever runs it.
 */
fun View.setOnClickListenerForOneClick(
    onClick: () -> Unit
) {
    setOnClickListener {
        setOnClickListener(null)
        onClick()
    }
}

/**
 * Taps are ignored while onClick suspends and for 200 ms after it, then the same listener is
 * attached again by recursion.
 */
fun View.setOnClickListenerWithDelayForSecondClick(
    coroutineScope: CoroutineScope,
    onClick: suspend () -> Unit
) {
    setOnClickListener {
        setOnClickListener(null)
        coroutineScope.launch {
            onClick()
            // avoid occasionally click
            delay(200)
            setOnClickListenerWithDelayForSecondClick(coroutineScope, onClick)
        }
    }
}

fun ImageView.setTint(resourceId: Int) {
    ImageViewCompat.setImageTintList(
        this, ColorStateList.valueOf(ContextCompat.getColor(context, resourceId))
    )
}

fun ImageView.setTintAttr(attr: Int) {
    ImageViewCompat.setImageTintList(
        this, ColorStateList.valueOf(context.resolveAttribute(attr))
    )
}

/**
 * Takes a color value, unlike setTint, which takes a color resource id and resolves it first.
 */
fun ImageView.setImageTintList(color: Int) {
    ImageViewCompat.setImageTintList(
        this, ColorStateList.valueOf(color)
    )
}

fun TextView.setTextColorAttr(attr: Int) {
    setTextColor(context.resolveAttribute(attr))
}

fun MaterialButton.setTintAttr(attr: Int) {
    iconTint = ColorStateList.valueOf(context.resolveAttribute(attr))
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/*
 * Extension functions for animating image views and reading touch positions. One is a Y-axis flip
 * that swaps drawables halfway and can loop with a fade between rounds. Another is a click
 * listener that reports where a short press landed, and the last fades a view out and hides it.
 * Both animations read the system animator duration scale and, when it is below 0.1, skip straight
 * to the end state.
 */
package mobi.evraren.garsavex.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.interpolator.view.animation.FastOutLinearInInterpolator

/**
 * Flips rotationY from 0 to 180 degrees. count limits how many flips run, and null repeats
 * forever. The result is the running AnimatorSet, or null when animations are off.
 */
fun ImageView.flipY180(
    duration: Long,
    firstDrawable: Drawable?,
    secondDrawable: Drawable?,
    count: Int? = null
) = animateRotation("rotationY", duration, firstDrawable, secondDrawable, count)

/**
 * Passes the press location, in view coordinates, to listener on each click. The point is null
 * when the press lasted at least the long-press timeout, or when the click did not come through
 * this touch listener.
 */
fun View.setLocationClickListener(listener: (pointF: PointF?) -> Unit) {
    val longClickDelay = ViewConfiguration.getLongPressTimeout()
    var downTimeStamp = Long.MIN_VALUE
    var clickPoint: PointF? = null
    setOnClickListener {
        listener(clickPoint)
        // Cleared after every click so that a later click without a fresh short press reports null
        // instead of a stale point.
        clickPoint = null
    }
    setOnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            // Returning true for DOWN keeps the following UP coming to this listener, which also
            // bypasses default click handling, so UP calls performClick itself.
            MotionEvent.ACTION_DOWN -> {
                downTimeStamp = System.currentTimeMillis()
                true
            }
            MotionEvent.ACTION_UP -> {
                // the touch location is only kept for presses shorter than a long press
                if (System.currentTimeMillis() - downTimeStamp < longClickDelay) {
                    clickPoint = PointF(
                        motionEvent.x,
                        motionEvent.y
                    )
                }
                // Runs on every UP, short or long, so long presses still click but with a null
                // point.
                performClick()
                true
            }
            else -> false
        }
    }
}

/**
 * Splits the flip into two half-duration turns, 0 to 90 and then 90 to 180, and swaps to
 * secondDrawable when the image is edge-on. For duration 1000, each half runs 500 ms.
 */
private fun ImageView.animateRotation(
    propertyName: String,
    duration: Long,
    firstDrawable: Drawable?,
    secondDrawable: Drawable?,
    count: Int?
): AnimatorSet? {
    // The current drawable must be non-null here, because its intrinsic width sets the camera
    // distance that controls the perspective of the 3D turn.
    val width = drawable.intrinsicWidth
    cameraDistance = width * 20f

    val firstAnimator = ObjectAnimator.ofFloat(this, propertyName, 0f, 90f).apply {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setImageDrawable(secondDrawable)
            }
        })
    }
    val secondAnimator = ObjectAnimator.ofFloat(this, propertyName, 90f, 180f)

    for (animator in listOf(firstAnimator, secondAnimator)) {
        animator.duration = duration / 2
        animator.repeatCount = 0
    }

    var countIndex = 0
    val set = AnimatorSet()
    set.interpolator = LinearInterpolator()
    // Plays the first half and then the second in sequence, both with a linear interpolator.
    set.play(firstAnimator).before(secondAnimator)
    set.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            // Between rounds the view fades out over 500 ms, resets to rotationY 0 with
            // firstDrawable, fades back in and restarts the set.
            this@animateRotation.animate().alpha(0f).setDuration(500)
                .setInterpolator(LinearInterpolator()).withEndAction {
                    // Counts finished rounds. With count 2, the first end gives 1 and restarts,
                    // the second gives 2 and stops.
                    countIndex++
                    if (count != null && countIndex >= count) return@withEndAction
                    rotationY = 0f
                    setImageDrawable(firstDrawable)
                    this@animateRotation.animate().alpha(1f).setDuration(500)
                        .setInterpolator(LinearInterpolator()).withEndAction {
                            set.start()
                        }
                }
        }
    })

    // Falls back to 1.0 when the setting is absent. A scale of 0 means animations are turned off,
    // so the end drawable is shown at once.
    val animatorDurationScale = Settings.Global.getFloat(
        context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
    )
    if (animatorDurationScale < 0.1f) {
        //don't use animations
        setImageDrawable(secondDrawable)
        return null
    } else {
        set.start()
        return set
    }
}

/**
 * Fades the view out over 200 ms and sets it GONE when the fade ends.
 */
fun ImageView.fadeOut() {
    val fadeOut = AlphaAnimation(1f, 0f).apply {
        duration = 200
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // An AlphaAnimation changes only how the view is drawn, so without this the view
                // would show again at full alpha once the fade ends.
                visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        interpolator = FastOutLinearInInterpolator()
    }

    val animatorDurationScale = Settings.Global.getFloat(
        context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
    )
    if (animatorDurationScale < 0.1f) {
        //don't use animations
        visibility = View.GONE
    } else {
        startAnimation(fadeOut)
    }
}

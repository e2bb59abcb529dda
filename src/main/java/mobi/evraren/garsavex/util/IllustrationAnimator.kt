/*
 * Starts an illustration animation built from two drawable resources, shows an optional location
 * indicator, and calls done when the animation finishes or is cancelled. The AnimatorSet comes
 * from Illustrations.animate. When that call returns null, the illustration and indicator go to
 * Illustrations.hide, done runs at once, and the method returns null.
 */
package mobi.evraren.garsavex.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat

object IllustrationAnimator {
  @JvmStatic
  fun playIllustrationAnimation(
    illustration: ImageView,
    duration: Long,
    repetitions: Int,
    illustrationResIdA: Int,
    illustrationResIdB: Int = illustrationResIdA,
    illustrationLocationIndicator: ImageView? = null,
    done: () -> Unit = {}
  ): AnimatorSet? {
    illustrationLocationIndicator?.visibility = View.VISIBLE

    var animation: AnimatorSet? = null

    // The labelled run block lets the null case leave early with return@post and still reach the
    // final return.
    run post@{
      animation = Illustrations.animate(
        illustration,
        duration,
        ResourcesCompat.getDrawable(
          illustration.resources,
          illustrationResIdA,
          null
        ),
        ResourcesCompat.getDrawable(
          illustration.resources,
          illustrationResIdB,
          null
        ),
        repetitions
      )

      if (animation == null) {
        Illustrations.hide(illustration)
        illustrationLocationIndicator?.let { Illustrations.hide(it) }
        done.invoke()
        return@post
      }

      animation?.addListener(object : AnimatorListenerAdapter() {
        private var count = 0

        // End events are counted and done runs once count reaches repetitions, so with repetitions
        // 3 the third end triggers it, and with repetitions 0 or less the first end does.
        override fun onAnimationEnd(animation: Animator) {
          super.onAnimationEnd(animation)
          count++
          if (count >= repetitions) {
            illustrationLocationIndicator?.let { Illustrations.hide(it) }
            done.invoke()
          }
        }

        // A cancel hides the indicator and calls done without waiting for the repetition count.
        override fun onAnimationCancel(animation: Animator) {
          super.onAnimationCancel(animation)
          illustrationLocationIndicator?.let { Illustrations.hide(it) }
          done.invoke()
        }
      })
    }
    return animation
  }
}

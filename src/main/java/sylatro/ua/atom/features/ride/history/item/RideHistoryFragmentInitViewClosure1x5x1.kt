/*
 * Animation listener that hides the binding's loading view once the animation ends and ignores the
 * start and repeat events.
 */
package sylatro.ua.atom.features.ride.history.item

import android.view.View
import android.view.animation.Animation
import sylatro.ua.atom.databinding.RideHistoryFragmentBinding

class RideHistoryFragmentInitViewClosure1x5x1(private val binding: RideHistoryFragmentBinding)
    : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        // GONE rather than INVISIBLE, so the finished loading view no longer takes up layout
        // space.
        binding.loadingView.visibility = View.GONE
    }

}

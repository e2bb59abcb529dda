/*
 * Collects Boolean values and, for each one, gives the fragment's navigation view a new
 * ColorDrawable as its scrim inset foreground. The colour is resolved through requireContext, so
 * the fragment must be attached when a value arrives.
 */
package sylatro.ua.atom.features.navigationdrawer

import android.graphics.drawable.ColorDrawable
import sylatro.ua.atom.R
import sylatro.ua.atom.extensions.getColorCompat
import kotlinx.coroutines.flow.FlowCollector

class NavigationDrawerFragmentObserveIsHeaderVisibleInvokeSuspendInlinedCollectClosure1x1(
    private val fragment: NavigationDrawerFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.binding.navigationView.setScrimInsetForeground(ColorDrawable(
            fragment.requireContext().getColorCompat(
                if (value) {
                    R.color.black_percent_30
                } else {
                    R.color.white_percent_30
                }
            )
        ))
    }
}

/*
 * A zero-argument function that returns the fragment it was constructed with.
 */
package sylatro.ua.atom.features.ride.history.item

import androidx.fragment.app.Fragment

class RideHistoryFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}

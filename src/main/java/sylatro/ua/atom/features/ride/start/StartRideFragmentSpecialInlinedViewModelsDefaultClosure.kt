/*
 * Returns the fragment it was given, on every call.
 */
package sylatro.ua.atom.features.ride.start

import androidx.fragment.app.Fragment

class StartRideFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}

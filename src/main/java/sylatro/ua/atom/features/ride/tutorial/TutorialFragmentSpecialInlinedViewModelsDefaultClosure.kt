/*
 * Returns the same wrapped fragment on every call, so it works as a fixed producer.
 */
package sylatro.ua.atom.features.ride.tutorial

import androidx.fragment.app.Fragment

class TutorialFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

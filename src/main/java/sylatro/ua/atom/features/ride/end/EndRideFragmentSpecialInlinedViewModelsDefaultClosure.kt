package sylatro.ua.atom.features.ride.end

import androidx.fragment.app.Fragment

/**
 * Owner provider for fragment-scoped ViewModels
 *
 * This class just returns instance of fragment
 */
class EndRideFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    /**
     * With the fragment as owner, ViewModels are scoped to this fragment and not to its activity.
     */
    override fun invoke(): Fragment = fragment
}

/*
 * Returns the held fragment itself, serving as the owner producer for a view-model lookup.
 */
package sylatro.ua.atom.features.navigationdrawer

import androidx.fragment.app.Fragment

class NavigationDrawerFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}

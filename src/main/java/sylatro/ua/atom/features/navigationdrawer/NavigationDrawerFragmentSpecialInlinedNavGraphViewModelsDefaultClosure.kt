/*
 * Supplies a NavBackStackEntry by looking up the given navigation graph id on the fragment's
 * NavController each time it is invoked.
 */
package sylatro.ua.atom.features.navigationdrawer

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavigationDrawerFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    /**
     * The Navigation library throws IllegalArgumentException when no entry with navGraphId is on
     * the back stack.
     */
    override operator fun invoke(): NavBackStackEntry = fragment.findNavController()
        .getBackStackEntry(navGraphId)
}

/*
 * Looks up the back stack entry of the navigation graph with the given id each time it is called.
 * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack.
 */
package sylatro.ua.atom.features.ride.end

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Provider for Navigation Graph
 *
 * This class returns a BackStackEntry
 */
class EndRideFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
): () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}

/*
 * Finds the back stack entry for navGraphId through the fragment's NavController;
 * getBackStackEntry throws if no such entry is on the back stack.
 */
package sylatro.ua.atom.features.ride.start

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class StartRideFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}

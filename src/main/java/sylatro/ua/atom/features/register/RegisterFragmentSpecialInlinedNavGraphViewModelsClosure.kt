/*
 * Looks up, on each call, the NavBackStackEntry for graphId through the fragment's NavController;
 * getBackStackEntry throws IllegalArgumentException when that graph isn't on the back stack.
 */
package sylatro.ua.atom.features.register

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class RegisterFragmentSpecialInlinedNavGraphViewModelsClosure(
    private val fragment: Fragment, @IdRes private val graphId: Int
) : () -> NavBackStackEntry {
    override operator fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(graphId)
}

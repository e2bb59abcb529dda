/*
 * Finds the back stack entry for navGraphId through the fragment's NavController; the lookup
 * throws if that graph is not on the back stack.
 */
package sylatro.ua.atom.features.map.filter

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class MapFilterDialogSpecialInlinedNavGraphViewModelsClosure(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}

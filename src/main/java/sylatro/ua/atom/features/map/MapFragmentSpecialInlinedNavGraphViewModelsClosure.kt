/*
 * Looks up the fragment's back stack entry for navGraphId; the lookup throws if that graph is not
 * currently on the back stack.
 */
package sylatro.ua.atom.features.map

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class MapFragmentSpecialInlinedNavGraphViewModelsClosure(
  private val fragment: Fragment,
  private val navGraphId: Int
) : () -> NavBackStackEntry {
  override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}

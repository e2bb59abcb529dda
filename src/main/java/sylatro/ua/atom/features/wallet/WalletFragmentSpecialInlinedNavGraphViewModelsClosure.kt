/*
 * Looks up the back stack entry for the given graph id through the fragment's NavController, so
 * that a view model can be scoped to that graph. NavController throws if that graph is not on the
 * back stack.
 */
package sylatro.ua.atom.features.wallet

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class WalletFragmentSpecialInlinedNavGraphViewModelsClosure(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}

/*
 * Collects Unit signals and opens the fragment's drawer from the start edge for each one.
 */
package sylatro.ua.atom.features.navigationdrawer

import androidx.core.view.GravityCompat
import kotlinx.coroutines.flow.FlowCollector

class NavigationDrawerFragmentObserveOpenNavigationDrawerInvokeSuspendInlinedCollectClosure1x1(
    private val fragment: NavigationDrawerFragment,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Passing true animates the opening.
        fragment.binding.drawerLayout.openDrawer(GravityCompat.START, true)
    }
}

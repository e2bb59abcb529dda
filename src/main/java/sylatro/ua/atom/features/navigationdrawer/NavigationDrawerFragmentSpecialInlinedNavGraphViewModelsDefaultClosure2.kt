/*
 * Supplies the ViewModelStore of a lazily obtained back-stack entry. This lets view models be
 * stored per navigation graph.
 */
package sylatro.ua.atom.features.navigationdrawer

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavigationDrawerFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    @Suppress("UNUSED_PARAMETER")
    backStackEntryMetadata: KProperty<*>,
) : () -> ViewModelStore {
    /**
     * Reading value resolves the lazy on first use; later calls reuse the same entry.
     */
    override operator fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}

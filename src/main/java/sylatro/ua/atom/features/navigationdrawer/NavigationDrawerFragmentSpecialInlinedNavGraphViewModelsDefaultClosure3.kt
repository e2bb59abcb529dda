/*
 * Chooses the ViewModelProvider.Factory for a navigation-graph-scoped view model.
 */
package sylatro.ua.atom.features.navigationdrawer

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavigationDrawerFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    @Suppress("UNUSED_PARAMETER")
    backStackEntryMetadata: KProperty<*>,
) : () -> ViewModelProvider.Factory {
    /**
     * A non-null producer wins; with a null producer the back-stack entry's default factory is
     * used, forcing the lazy entry to resolve.
     */
    override operator fun invoke(): ViewModelProvider.Factory = factoryProducer?.invoke()
        ?: backStackEntry.value.defaultViewModelProviderFactory
}

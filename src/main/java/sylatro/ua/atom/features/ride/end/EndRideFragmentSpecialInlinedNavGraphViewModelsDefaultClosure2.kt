/*
 * Hands out the ViewModelStore of a lazily supplied back stack entry. Reading value resolves the
 * entry on the first call and reuses it afterwards, so the view models in that store live as long
 * as the entry.
 */
package sylatro.ua.atom.features.ride.end

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * Provider for Navigation Graph
 *
 * This class returns a ViewModelStore
 */
class EndRideFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}

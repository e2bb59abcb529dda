/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, so view models created from
 * it live as long as that entry.
 */
package sylatro.ua.atom.features.map.filter

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.reflect.KProperty

class MapFilterDialogSpecialInlinedNavGraphViewModelsClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}

/*
 * Supplies the ViewModelStore of a navigation back-stack entry held behind a Lazy, so the entry is
 * looked up only when a store is first needed.
 */
package sylatro.ua.atom.features.map.vehiclecard

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class VehicleCardFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
        private val backStackEntry: Lazy<NavBackStackEntry>,
        private val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}

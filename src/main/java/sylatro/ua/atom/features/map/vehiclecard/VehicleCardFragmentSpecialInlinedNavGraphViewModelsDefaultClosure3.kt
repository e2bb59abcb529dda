/*
 * Supplies the ViewModel factory, taken from factoryProducer when it yields one and otherwise the
 * back-stack entry's default factory.
 */
package sylatro.ua.atom.features.map.vehiclecard

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class VehicleCardFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
        private val factoryProducer: (() -> ViewModelProvider.Factory?)?,
        private val backStackEntry: Lazy<NavBackStackEntry>,
        private val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy entry is read only when the producer is absent or returns null.
        return (factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory)
    }
}

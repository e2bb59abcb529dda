package sylatro.ua.atom.features.ride.end

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * Provider for Navigation Graph
 *
 * This class returns the ViewModelFactory that will be used to create ViewModels
 */
class EndRideFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A missing producer and a producer returning null both fall back to the back stack
        // entry's default factory.
        val factory = factoryProducer?.invoke()
        return if (factory != null) {
            factory
        } else {
            // The entry's default factory builds ViewModels in the graph's scope. Reading value
            // resolves the lazy entry here if it is not resolved yet.
            backStackEntry.value.defaultViewModelProviderFactory
        }
    }
}

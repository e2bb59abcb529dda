package sylatro.ua.atom.features.register

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class RegisterFragmentSpecialInlinedNavGraphViewModelsClosure3(
    private val factoryProducer: (() -> ViewModelProvider.Factory?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    /**
     * The lazy back stack entry is resolved here only when no producer supplies a factory, and the
     * factory is chosen on every call.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        // Falls back to the back stack entry's default factory when no producer yields one
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}

/*
 * Picks the ViewModelProvider.Factory: the caller's producer when one is given, otherwise the
 * default factory of the lazily resolved back stack entry, which is resolved only in that case.
 */
package sylatro.ua.atom.features.map.filter

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.reflect.KProperty

class MapFilterDialogSpecialInlinedNavGraphViewModelsClosure3(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
}

/*
 * Picks the view model factory: the producer's factory when a producer is supplied, otherwise the
 * default factory of the lazily resolved back stack entry.
 */
package sylatro.ua.atom.features.map

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class MapFragmentSpecialInlinedNavGraphViewModelsClosure3(
  private val factoryProducer: (() -> ViewModelProvider.Factory)?,
  private val backStackEntry: Lazy<NavBackStackEntry>,
  private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
  override fun invoke() = factoryProducer?.invoke() ?: backStackEntry.getValue(
    this,
    backStackEntryMetadata,
  ).defaultViewModelProviderFactory
}

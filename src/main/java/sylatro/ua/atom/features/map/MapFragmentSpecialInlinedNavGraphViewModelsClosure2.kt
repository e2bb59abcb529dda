/*
 * Returns the view model store of a lazily resolved back stack entry, which is resolved on the
 * first call and reused after that.
 */
package sylatro.ua.atom.features.map

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class MapFragmentSpecialInlinedNavGraphViewModelsClosure2(
  private val backStackEntry: Lazy<NavBackStackEntry>,
  private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = backStackEntry.getValue(
    this,
    backStackEntryMetadata,
  ).viewModelStore
}

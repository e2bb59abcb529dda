/*
 * Returns the ViewModelStore of a lazily resolved back stack entry, which scopes ViewModels to
 * that entry; the first call resolves the Lazy.
 */
package sylatro.ua.atom.features.register

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class RegisterFragmentSpecialInlinedNavGraphViewModelsClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}

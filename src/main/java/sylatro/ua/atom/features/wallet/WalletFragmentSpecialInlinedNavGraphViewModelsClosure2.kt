/*
 * Supplies the ViewModelStore of the back stack entry. The lazy entry is resolved on the first
 * call, and later calls reuse that same entry.
 */
package sylatro.ua.atom.features.wallet

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy
import kotlin.reflect.KProperty

class WalletFragmentSpecialInlinedNavGraphViewModelsClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}

/*
 * Yields the ViewModelStore of whichever owner the producer returns.
 */
package sylatro.ua.atom.features.navigationdrawer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NavigationDrawerFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    /**
     * The producer runs on every call, so nothing is cached here.
     */
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

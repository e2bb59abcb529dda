package sylatro.ua.atom.features.ride.end

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider for fragment-scoped ViewModels
 *
 * This class just returns the owner's ViewModelStore
 */
class EndRideFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * ownerProducer runs on every call, so the owner is looked up only when a store is requested.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

/*
 * Supplies a ViewModelStore on demand: each invocation calls the owner producer afresh and returns
 * that owner's viewModelStore, so nothing is cached here.
 */
package sylatro.ua.atom.features.ride.history.item

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RideHistoryFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

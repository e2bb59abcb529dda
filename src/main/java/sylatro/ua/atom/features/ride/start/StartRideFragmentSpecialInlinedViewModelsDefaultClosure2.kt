/*
 * Reads the view model store from whatever owner ownerProducer returns, calling the producer again
 * on each invocation.
 */
package sylatro.ua.atom.features.ride.start

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StartRideFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}

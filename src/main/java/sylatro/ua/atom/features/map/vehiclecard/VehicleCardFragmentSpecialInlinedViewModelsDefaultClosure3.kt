/*
 * Asks ownerProducer for its owner on each call and returns that owner's ViewModelStore, keeping
 * neither.
 */
package sylatro.ua.atom.features.map.vehiclecard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VehicleCardFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

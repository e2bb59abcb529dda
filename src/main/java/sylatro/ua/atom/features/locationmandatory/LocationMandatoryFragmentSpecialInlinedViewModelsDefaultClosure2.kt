/*
 * Turns a function that yields a ViewModelStoreOwner into one that yields that owner's
 * ViewModelStore.
 */
package sylatro.ua.atom.features.locationmandatory

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LocationMandatoryFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    /**
     * The owner producer runs on every call, not when this object is built.
     */
    override fun invoke(): ViewModelStore   = ownerProducer().viewModelStore
}

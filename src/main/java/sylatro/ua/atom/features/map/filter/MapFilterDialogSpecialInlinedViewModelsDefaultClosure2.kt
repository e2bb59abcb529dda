/*
 * Supplies the ViewModelStore of whatever owner the producer returns, calling the producer again
 * on every invocation.
 */
package sylatro.ua.atom.features.map.filter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MapFilterDialogSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

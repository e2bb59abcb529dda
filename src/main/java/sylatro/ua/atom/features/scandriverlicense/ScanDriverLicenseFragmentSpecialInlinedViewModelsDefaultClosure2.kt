/*
 * Resolves the ViewModelStore of whatever owner the producer yields; a non-ViewModelStoreOwner
 * result throws ClassCastException at the cast.
 */
package sylatro.ua.atom.features.scandriverlicense

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ScanDriverLicenseFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}

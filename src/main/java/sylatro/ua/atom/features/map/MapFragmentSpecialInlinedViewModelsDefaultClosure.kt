/*
 * Returns the view model store of whatever owner the producer yields, calling the producer again
 * on each invocation.
 */
package sylatro.ua.atom.features.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MapFragmentSpecialInlinedViewModelsDefaultClosure(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

/*
 * Each call runs the owner producer again and returns that owner's viewModelStore, so the owner is
 * found at call time.
 */
package sylatro.ua.atom.features.ride.tutorial

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TutorialFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}

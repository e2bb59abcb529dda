/*
 * Lifecycle observer that runs the delegate's pause and destroy callbacks on its cached binding,
 * if one exists.
 */
package sylatro.ua.atom.features.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class FragmentViewBindingDelegateViewLifecycleOwnerLiveDataObserverClosure3x1x1<T : ViewBinding> internal constructor(
    private val delegate: FragmentViewBindingDelegate<T>
) : DefaultLifecycleObserver {

    /**
     * The result is discarded so onPause returns Unit.
     */
    override fun onPause(owner: LifecycleOwner) = delegate.binding
        ?.run(delegate.doOnPause)
        .let { /* no-op */ }

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding
            ?.run(delegate.doOnDestroy)

        // Clearing the cache makes the next getValue build a fresh binding.
        delegate.binding = null
    }
}

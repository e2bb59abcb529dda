package sylatro.ua.atom.features.base

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A simple reference to [ViewBinding] implementation in fragment.
 *
 * @param fragment The [Fragment].
 * @param viewBindingFactory The [ViewBinding] factory.
 * @param doOnPause [ViewBinding] callback on [Fragment.onPause].
 * @param doOnDestroy [ViewBinding] callback on [Fragment.onDestroyView].
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    internal val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
    internal val doOnPause: T.() -> Unit = {},
    internal val doOnDestroy: T.() -> Unit = {},
) : ReadOnlyProperty<Fragment, T> {

    // Caches the binding for the current view. The observer clears it on view destroy, so a
    // recreated view gets a fresh binding.
    internal var binding: T? = null

    init {
        // Registers an observer on each new view lifecycle. The owner is null while no view
        // exists.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.lifecycle?.addObserver(FragmentViewBindingDelegateViewLifecycleOwnerLiveDataObserverClosure3x1x1(this))
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reuses the cached binding, so the factory runs once per view.
        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!"
        }

        // requireView throws if no view exists yet or it is already gone.
        return viewBindingFactory(thisRef.requireView())
            .also(::binding::set)
    }
}

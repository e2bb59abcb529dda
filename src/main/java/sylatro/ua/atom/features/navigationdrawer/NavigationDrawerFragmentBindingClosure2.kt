/*
 * Adapts a View to its NavigationDrawerFragmentBinding by delegating to the binding's bind method,
 * for any caller expecting a View-to-binding function.
 */
package sylatro.ua.atom.features.navigationdrawer

import android.view.View
import sylatro.ua.atom.databinding.NavigationDrawerFragmentBinding

internal object NavigationDrawerFragmentBindingClosure2 : (View) -> NavigationDrawerFragmentBinding {
    override fun invoke(view: View): NavigationDrawerFragmentBinding =
        NavigationDrawerFragmentBinding.bind(view)
}

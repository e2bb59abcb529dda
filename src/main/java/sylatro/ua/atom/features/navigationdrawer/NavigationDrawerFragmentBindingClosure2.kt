package sylatro.ua.atom.features.navigationdrawer

import android.view.View
import sylatro.ua.atom.databinding.NavigationDrawerFragmentBinding

internal object NavigationDrawerFragmentBindingClosure2 : (View) -> NavigationDrawerFragmentBinding {
    override fun invoke(p0: View): NavigationDrawerFragmentBinding =
        NavigationDrawerFragmentBinding.bind(p0)
}

/*
 * A function object that turns a root View into its RegisterFragmentBinding by calling
 * RegisterFragmentBinding.bind.
 */
package sylatro.ua.atom.features.register

import android.view.View
import sylatro.ua.atom.databinding.RegisterFragmentBinding

internal object RegisterFragmentBindingClosure2 : (View) -> RegisterFragmentBinding {
    override operator fun invoke(view: View): RegisterFragmentBinding =
        RegisterFragmentBinding.bind(view)
}

/*
 * Binds an already inflated profile view to ProfileFragmentBinding, as a reusable (View) ->
 * binding function object.
 */
package sylatro.ua.atom.features.profile

import android.view.View

import sylatro.ua.atom.databinding.ProfileFragmentBinding

internal object ProfileFragmentBindingClosure2 : (View) -> ProfileFragmentBinding {
    override fun invoke(view: View) = ProfileFragmentBinding.bind(view)
}

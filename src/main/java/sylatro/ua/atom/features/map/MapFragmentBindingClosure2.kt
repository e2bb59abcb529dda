/*
 * Converts an inflated root view into its MapFragmentBinding by delegating to
 * MapFragmentBinding.bind.
 */
package sylatro.ua.atom.features.map

import android.view.View
import sylatro.ua.atom.databinding.MapFragmentBinding

internal object MapFragmentBindingClosure2 : (View) -> MapFragmentBinding {
    override fun invoke(view: View): MapFragmentBinding = MapFragmentBinding.bind(view)
}

/*
 * Function object that turns an inflated root View into the fragment's generated layout binding.
 */
package sylatro.ua.atom.features.locationmandatory

import android.view.View
import sylatro.ua.atom.databinding.LocationMandatoryFragmentBinding

internal object LocationMandatoryFragmentBindingClosure2 : (View) -> LocationMandatoryFragmentBinding {
    override fun invoke(p0: View): LocationMandatoryFragmentBinding {
        // Throws if required child views are absent.
        return LocationMandatoryFragmentBinding.bind(p0)
    }
}

/*
 * Turns a root view into a ScanDriverLicenseFragmentBinding through its static bind method,
 * wherever a (View) -> binding function is expected.
 */
package sylatro.ua.atom.features.scandriverlicense

import android.view.View

import sylatro.ua.atom.databinding.ScanDriverLicenseFragmentBinding

internal object ScanDriverLicenseFragmentBindingClosure2 : (View) -> ScanDriverLicenseFragmentBinding {
    override fun invoke(view: View): ScanDriverLicenseFragmentBinding {
        return ScanDriverLicenseFragmentBinding.bind(view)
    }
}

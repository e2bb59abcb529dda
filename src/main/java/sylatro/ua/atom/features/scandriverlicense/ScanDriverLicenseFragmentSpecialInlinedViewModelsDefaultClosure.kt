/*
 * Returns the fragment it was built with, serving as a producer of that fragment.
 */
package sylatro.ua.atom.features.scandriverlicense

import androidx.fragment.app.Fragment

class ScanDriverLicenseFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

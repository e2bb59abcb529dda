/*
 * Returns the fragment it was built with each time it is invoked, as a no-argument producer.
 */
package sylatro.ua.atom.features.locationmandatory

import androidx.fragment.app.Fragment

class LocationMandatoryFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}

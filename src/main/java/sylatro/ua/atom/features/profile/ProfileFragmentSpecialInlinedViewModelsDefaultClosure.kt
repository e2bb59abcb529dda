/*
 * Function object that always returns the fragment it was built with.
 */
package sylatro.ua.atom.features.profile

import androidx.fragment.app.Fragment

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}

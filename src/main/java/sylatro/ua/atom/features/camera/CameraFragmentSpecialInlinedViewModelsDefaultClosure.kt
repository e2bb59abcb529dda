/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package sylatro.ua.atom.features.camera

import androidx.fragment.app.Fragment

class CameraFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

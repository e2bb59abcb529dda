/*
 * Function object that returns the default ViewModel factory of the activity hosting the wrapped
 * fragment.
 */
package sylatro.ua.atom.features.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Gets [ViewModelProvider.Factory] from fragment owner [FragmentActivity].
 */
class BaseFragmentImplSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

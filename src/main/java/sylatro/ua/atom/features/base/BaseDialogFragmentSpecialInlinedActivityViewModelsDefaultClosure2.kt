/*
 * Returns the host activity's default ViewModelProvider.Factory when invoked, so view models get
 * created with that activity's factory.
 */
package sylatro.ua.atom.features.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BaseDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The factory is looked up again on every call.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}

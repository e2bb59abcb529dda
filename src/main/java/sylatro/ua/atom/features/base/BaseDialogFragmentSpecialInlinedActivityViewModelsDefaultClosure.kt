/*
 * Returns the host activity's ViewModelStore when invoked, so view models obtained through it are
 * scoped to that activity.
 */
package sylatro.ua.atom.features.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BaseDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * requireActivity throws unless the fragment is attached to an activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}

/*
 * A function object that returns the fragment it was built with, unchanged.
 */
package sylatro.ua.atom.features.map.filter

import androidx.fragment.app.Fragment

class MapFilterDialogSpecialInlinedViewModelsDefaultClosure<T : Fragment>(private val fragment: T) : () -> T {

    override fun invoke(): T = fragment
}

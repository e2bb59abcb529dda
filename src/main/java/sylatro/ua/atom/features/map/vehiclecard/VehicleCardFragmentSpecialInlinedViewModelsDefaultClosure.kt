/*
 * Returns the captured fragment, for use where a ViewModelStoreOwner producer is expected.
 */
package sylatro.ua.atom.features.map.vehiclecard

import androidx.fragment.app.Fragment

class VehicleCardFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}

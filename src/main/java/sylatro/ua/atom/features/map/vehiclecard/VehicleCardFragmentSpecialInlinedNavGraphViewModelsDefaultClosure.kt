/*
 * Supplies the back-stack entry of the navigation graph with the given id; getBackStackEntry
 * throws if that graph is not on the back stack.
 */
package sylatro.ua.atom.features.map.vehiclecard

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class VehicleCardFragmentSpecialInlinedNavGraphViewModelsDefaultClosure(private val fragment: Fragment, private val navGraphId: Int) : Function0<NavBackStackEntry> {

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}

/*
 * Suspending callback that turns the group-ride list's add button on or off from the current ride
 * count.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardFragmentInitGroupRideClosure2x1(
    private val fragment: VehicleCardFragment
) : suspend (Int, List<Int>) -> Unit {
    override suspend fun invoke(maxRides: Int, activeIds: List<Int>) {
        // The test is strictly less than: with maxRides 2, ids [5, 7] give false and hide the
        // button.
        fragment.groupRideListAdapter.setAddButton(activeIds.size < maxRides)
    }
}

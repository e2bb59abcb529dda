/*
 * Feeds the active vehicle ids into the group-ride adapter and closes the card when member adding
 * ends with no vehicles.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardFragmentObserveActiveVehicleIdsClosure1x1(
    private val fragment: VehicleCardFragment
) : suspend (List<Int>, Boolean) -> Unit {
    override suspend fun invoke(list: List<Int>, isAddingMember: Boolean) {
        // With isAddingMember false, zero or one id gives an empty list; while adding, even one id
        // is shown.
        fragment.groupRideListAdapter.setItems(
            if (list.size <= 1 && !isAddingMember) emptyList() else list
        )
        // Both steps run only when the list is empty during adding.
        if (list.isEmpty() && isAddingMember) {
            fragment.mapViewModel.addRideState.value = false
            fragment.hide(false)
        }
    }
}

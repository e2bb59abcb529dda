package sylatro.ua.atom.features.map.vehiclecard

import sylatro.ua.atom.data.vehicle.Vehicle

internal class VehicleCardFragmentObserveSelectedAddonsClosure1x1(
        private val fragment: VehicleCardFragment
) : suspend (Set<Pair<Int, Int>>, Vehicle) -> Unit {

    // Each selected pair is (addonId, modelId); only addons of the current vehicle's model are checked
    override suspend fun invoke(selectedAddons: Set<Pair<Int, Int>>, vehicle: Vehicle) {
        fragment.addonsListAdapter.apply {
            // Pairs for other models are dropped, so an empty list is passed when no selected
            // addon belongs to this vehicle's model.
            setCheckedItems(selectedAddons.filter { selectedAddon -> selectedAddon.second == vehicle.modelId }.map { selectedAddon -> selectedAddon.first })
        }
    }
}

/*
 * Maps each emitted vehicle list to its distinct non-null types, ordered by how the
 * MapViewModelClosure comparator sorts the type groups, and forwards that list downstream.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle
import kotlinx.coroutines.flow.FlowCollector

class VehicleTypesCollector(
    private val collector: FlowCollector<List<String>>
) : FlowCollector<List<Vehicle>> {
    override suspend fun emit(value: List<Vehicle>) {
        // Example: types [B, A, B, null] form groups B, A and null; after sorting and flattening,
        // mapNotNull drops null and distinct keeps each type once.
        val vehicleTypes = value.groupBy { it.type }.values
            .sortedWith(MapViewModelClosure()).flatten()
            .mapNotNull { it.type }.distinct()

        collector.emit(vehicleTypes)
    }
}

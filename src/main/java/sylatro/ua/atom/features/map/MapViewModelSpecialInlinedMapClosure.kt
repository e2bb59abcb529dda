/*
 * Cold flow that, on each collect, collects the upstream vehicle lists and emits one list of type
 * strings per upstream list through VehicleTypesCollector.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapViewModelSpecialInlinedMapClosure(private val upstream: Flow<List<Vehicle>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(VehicleTypesCollector(collector))
    }
}

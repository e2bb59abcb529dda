/*
 * Resolves a selected vehicle id against a vehicle list, for use as a two-argument suspend
 * function.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle

internal class MapViewModelSelectedVehicleClosure : suspend (List<Vehicle>, Int?) -> Vehicle? {
    override suspend fun invoke(vehicles: List<Vehicle>, vehicleId: Int?): Vehicle? {
        var selectedVehicle: Vehicle? = null

        vehicleId?.let {
            // Yields the first vehicle with that id, and null when the id is null or nothing
            // matches.
            selectedVehicle = vehicles.find { vehicle -> vehicle.id == it }
        }

        return selectedVehicle
    }
}

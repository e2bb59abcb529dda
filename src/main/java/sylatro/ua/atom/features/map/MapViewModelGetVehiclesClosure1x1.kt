/*
 * Suspend function object that fetches vehicles from the repository. It passes the location's
 * longitude, latitude and fix time when a location is given, and nulls with a time of zero
 * otherwise.
 */
package sylatro.ua.atom.features.map

import android.location.Location

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.vehicle.VehiclesResponse
import sylatro.ua.atom.extensions.toLatLng

internal class MapViewModelGetVehiclesClosure1x1(
    private val location: Location?,
    private val model: MapViewModel
) : suspend () -> Result<VehiclesResponse> {
    override suspend fun invoke(): Result<VehiclesResponse> {
        val position = location?.toLatLng()
        return model.vehicleRepository.getVehicles(
            position?.longitude,
            position?.latitude,
            // location time in seconds
            (location?.time?.div(1000)?.toInt() ?: 0)
        )
    }
}

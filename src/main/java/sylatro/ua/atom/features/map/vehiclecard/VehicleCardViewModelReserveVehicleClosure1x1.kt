/*
 * Defers a vehicle reservation call until invoked, passing the vehicle id and an optional position
 * to the repository and returning its Result.
 */
package sylatro.ua.atom.features.map.vehiclecard

import com.google.android.gms.maps.model.LatLng
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.vehicle.ReserveVehicleResponse

internal class VehicleCardViewModelReserveVehicleClosure1x1(
    private val model: VehicleCardViewModel,
    private val vehicleId: Int?,
    private val latLng: LatLng?
) : suspend () -> Result<ReserveVehicleResponse> {
    override suspend fun invoke(): Result<ReserveVehicleResponse> {
        // The repository takes longitude before latitude
        return model.vehicleRepository.reserveVehicle(
            vehicleId,
            latLng?.longitude,
            latLng?.latitude
        )
    }
}

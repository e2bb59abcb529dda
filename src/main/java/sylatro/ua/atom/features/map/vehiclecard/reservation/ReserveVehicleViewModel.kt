/*
 * Holds the vehicle passed in saved state; ReserveVehicleDialog reads its reservationMinutes.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.features.base.BaseViewModel

class ReserveVehicleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * An absent or null vehicle throws a Throwable at construction.
     */
    val vehicle: Vehicle = savedStateHandle.get<Vehicle>("vehicle") ?: throw Throwable("vehicle not set")
}

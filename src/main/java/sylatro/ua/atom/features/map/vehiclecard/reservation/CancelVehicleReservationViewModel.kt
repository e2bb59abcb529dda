/*
 * Adds nothing to BaseViewModel; CancelVehicleReservationDialog obtains it through viewModels().
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation

import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

class CancelVehicleReservationViewModel @Inject constructor() : BaseViewModel()

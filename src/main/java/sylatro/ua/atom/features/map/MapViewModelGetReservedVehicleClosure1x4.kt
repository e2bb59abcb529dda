/*
 * A no-argument callback that starts the reserved-vehicle request again in the captured scope with
 * the same onComplete.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.ReservedVehicleResponse

import kotlinx.coroutines.CoroutineScope

internal class MapViewModelGetReservedVehicleClosure1x4(
  private val model: MapViewModel,
  private val coroutineScope: CoroutineScope,
  private val onComplete: suspend (ReservedVehicleResponse?) -> Unit
) : () -> Unit {
  override fun invoke() {
    model.getReservedVehicle(coroutineScope, onComplete)
  }
}

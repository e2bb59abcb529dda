/*
 * Handles a failed reserved-vehicle request by calling onComplete with null and returning false.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.ReservedVehicleResponse

internal class MapViewModelGetReservedVehicleClosure1x3(
  private val onComplete: suspend (ReservedVehicleResponse?) -> Unit
) : suspend (Throwable) -> Boolean {
  override suspend fun invoke(e: Throwable): Boolean {
    // Only this path passes null, so the callback can tell a failure from a response.
    onComplete(null)
    return false
  }
}

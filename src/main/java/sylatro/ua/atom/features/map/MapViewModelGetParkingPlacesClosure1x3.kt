/*
 * Handles a failed parking-places request by requesting the places again in the same scope after
 * five seconds.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits, then requests the parking places again.
internal class MapViewModelGetParkingPlacesClosure1x3(
  private val model: MapViewModel,
  private val coroutineScope: CoroutineScope
) : suspend (Throwable) -> Boolean {
  override suspend fun invoke(e: Throwable): Boolean {
    // The error is not inspected, so every kind of failure gets the same wait and retry.
    delay(5_000L)
    model.getParkingPlaces(coroutineScope)
    return true
  }
}

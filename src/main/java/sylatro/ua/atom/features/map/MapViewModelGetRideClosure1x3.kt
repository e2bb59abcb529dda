/*
 * Handles a failed ride request by passing null to onComplete, then returns false.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.RideResponse

internal class MapViewModelGetRideClosure1x3(private val onComplete: suspend (RideResponse?) -> Unit) :
    suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        onComplete.invoke(null)
        return false
    }
}

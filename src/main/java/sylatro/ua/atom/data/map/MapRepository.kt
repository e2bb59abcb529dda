/*
 * Fetches zones for the current user's fleet, reading the fleet id afresh on each call and
 * wrapping the request in getResource to yield a Result.
 */
package sylatro.ua.atom.data.map

import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.UserRepository

@Singleton
class MapRepository @Inject constructor(
    private val mapApi: MapApi,
    private val userRepository: UserRepository
): Repository() {

    suspend fun getZones(): Result<Zones> {
        return getResource {
            mapApi.getZones(fleetId = userRepository.getUserFleetId())
        }
    }
}
